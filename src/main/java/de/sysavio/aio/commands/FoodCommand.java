/*
 * Gives a full stack of 64 cooked beef, renamed "Essen", to the sender or to a named online
 * player. The sender must be a player with aio.food, and also needs aio.food.others to give to
 * someone else. More than one argument is rejected.
 */
package de.sysavio.aio.commands;

import de.sysavio.aio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FoodCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String lbl, final String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("aio.food")) {
				// The stack is built before the argument count is checked, so it is also created
				// when the request is then refused.
				ItemStack food = new ItemStack(Material.COOKED_BEEF, 64);
				ItemMeta foodMeta = food.getItemMeta();
				foodMeta.setDisplayName("Essen");
				food.setItemMeta(foodMeta);
				if (args.length == 0) {
					// addItem reports what did not fit, but that result is ignored, so the
					// confirmation is sent even if the inventory was full.
					player.getInventory().addItem(food);
					player.sendMessage(Main.prefix + "Dir wurde Essen gegeben!");
				} else if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if (player.hasPermission("aio.food.others")) {
						if (target != null) {
							target.getInventory().addItem(food);
							target.sendMessage(Main.prefix + "Dir wurde Essen gegeben!");
							player.sendMessage(Main.prefix + target.getName() + " wurde Essen gegeben!");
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
