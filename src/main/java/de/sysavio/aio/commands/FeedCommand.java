/*
 * Restores hunger for the sender or for a named online player. The sender must be a player with
 * aio.feed. With no argument the sender is fed; with one argument the named player is fed, but
 * only if the sender also holds aio.feed.others. More arguments are rejected with an error. Every
 * outcome is reported by a message, and the method returns true.
 */
package de.sysavio.aio.commands;

import de.sysavio.aio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String lbl, final String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("aio.feed")) {
				if (args.length == 0) {
					// 20 is the full food level, so feeding sets hunger to full rather than adding
					// to it.
					player.setFoodLevel(20);
					player.sendMessage((Main.prefix + "Du wurdest gefüttert!"));
				} else if (args.length == 1) {
					// The lookup runs before the permission check. Naming oneself works, and then
					// both messages go to the sender.
					Player target = Bukkit.getPlayer(args[0]);
					if (player.hasPermission("aio.feed.others")) {
						if (target != null) {
							target.setFoodLevel(20);
							player.sendMessage(Main.prefix + target.getName() + " wurde gefüttert!");
							target.sendMessage(Main.prefix + "Du wurdest gefüttert!");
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
