/*
 * Toggles flight for the sender or for a named online player. The sender must be a player with
 * aio.fly, and also needs aio.fly.others to target someone else. Zero or one argument is accepted;
 * anything else gets an error. Allowing flight and flying are always switched together, so the two
 * flags match after each toggle.
 */
package de.sysavio.aio.commands;

import de.sysavio.aio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String lbl, final String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("aio.fly")) {
				if (args.length == 0) {
					// Flight is enabled only when neither flag is set. A player who is allowed to
					// fly, whether flying or not, falls through to the disable branch.
					if (!player.getAllowFlight() && !player.isFlying()) {
						player.setAllowFlight(true);
						player.setFlying(true);
						player.sendMessage((Main.prefix + "Du kannst nun fliegen!"));
					} else if (player.getAllowFlight()) {
						player.setAllowFlight(false);
						player.setFlying(false);
						player.sendMessage((Main.prefix + "Du kannst nun nicht mehr fliegen!"));
					}
				} else if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					// Same toggle as above, but it reads and changes the target's flags. The
					// sender gets a confirmation that names the target.
					if (player.hasPermission("aio.fly.others")) {
						if (target != null) {
							if (!target.getAllowFlight() && !target.isFlying()) {
								target.setAllowFlight(true);
								target.setFlying(true);
								player.sendMessage(Main.prefix + target.getName() + " kann nun fliegen!");
								target.sendMessage((Main.prefix + "Du kannst nun fliegen!"));
							} else if (target.getAllowFlight()) {
								target.setAllowFlight(false);
								target.setFlying(false);
								player.sendMessage(Main.prefix + target.getName() + " kann nun nicht mehr fliegen!");
								target.sendMessage((Main.prefix + "Du kannst nun nicht mehr fliegen!"));
							}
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
