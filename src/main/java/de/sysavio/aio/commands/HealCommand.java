/*
 * Heals and feeds the sender or a named online player by setting health and food level to 20. The
 * sender must be a player with aio.heal, and also needs aio.heal.others to target someone else.
 * More than one argument is refused with an error.
 */
package de.sysavio.aio.commands;

import de.sysavio.aio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String lbl, final String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("aio.heal")) {
				if (args.length == 0) {
					// Health is set to a fixed 20.0, not to the player's maximum. Bukkit rejects a
					// value above that maximum, so this relies on the maximum being at least 20.
					player.setHealth(20.0);
					player.setFoodLevel(20);
					player.sendMessage((Main.prefix + "Du wurdest geheilt!"));
				} else if (args.length == 1) {
					// Permission and presence are checked only after the lookup. A null target
					// means no online player matched the name.
					Player target = Bukkit.getPlayer(args[0]);
					if (player.hasPermission("aio.heal.others")) {
						if (target != null) {
							target.setHealth(20.0);
							target.setFoodLevel(20);
							player.sendMessage(Main.prefix + target.getName() + " wurde geheilt!");
							target.sendMessage(Main.prefix + "Du wurdest geheilt!");
						} else {
							player.sendMessage((Main.prefix_error + "Dieser Spieler ist nicht auf dem Server!"));
						}
					} else {
						player.sendMessage((Main.prefix_error + "Für diesen Befehl hast du keine Rechte!"));
					}
				} else {
					player.sendMessage((Main.prefix_error + "Falscher Kontext!"));
				}
			} else {
				player.sendMessage((Main.prefix_error + "Für diesen Befehl hast du keine Rechte!"));
			}
		} else {
			sender.sendMessage((Main.prefix_error + "Diesen Befehl darfst du nur als Spieler ausführen!"));
		}
		return true;
	}
	
}
