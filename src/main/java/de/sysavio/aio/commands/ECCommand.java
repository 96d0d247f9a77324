/*
 * Opens the sender's own ender chest, after checking that the sender is a player who holds
 * aio.enderchest.
 */
package de.sysavio.aio.commands;

import de.sysavio.aio.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ECCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String lbl, final String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("aio.enderchest")) {
				// With any arguments the command does nothing and sends no message.
				if (args.length == 0) {
					player.openInventory(player.getEnderChest());
				}
			} else {
				player.sendMessage((Main.prefix_error + "Für diesen Befehl hast du keine Rechte!"));
			}
		} else {
			sender.sendMessage((Main.prefix_error + "Diesen Befehl darfst du nur als Spieler ausführen!"));
		}
		// Because every path returns true, Bukkit never shows the command's usage text.
		return true;
	}
	
}
