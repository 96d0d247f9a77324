// Stand-in for the game server that loads this plug-in, which is not rebuilt: it reads plugin.yml,
// declares its commands, enables the main class it names, then takes typed lines from standard input.
package host;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	static final CommandSender console = message -> System.out.println("console: " + message);

	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				run(in.nextLine());
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}

	public static void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			// Only the keys under commands are registered; aliases and other entries in plugin.yml
			// are ignored here, unlike Bukkit, which also registers each listed alias.
			Bukkit.commands.put((String) name, new Command());
		}
		((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
	}

	/** join NAME [PERMISSION...] | hurt NAME HEALTH FOOD | look NAME | NAME|console /COMMAND [ARGS...] */
	public static void run(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].equals("join")) {
			Bukkit.players.put(w[1], new Player(w[1], Set.of(Arrays.copyOfRange(w, 2, w.length))));
		} else if (w[0].equals("hurt")) {
			Player p = Bukkit.getPlayer(w[1]);
			p.setHealth(Double.parseDouble(w[2]));
			p.setFoodLevel(Integer.parseInt(w[3]));
		} else if (w[0].equals("look")) {
			Player p = Bukkit.getPlayer(w[1]);
			System.out.println(p.getName() + ": health " + p.getHealth() + ", food " + p.getFoodLevel() + ", allowFlight "
					+ p.getAllowFlight() + ", flying " + p.isFlying() + ", open: " + p.getOpenInventory().getTitle());
			for (Inventory inventory : new Inventory[] {p.getInventory(), p.getEnderChest()}) {
				ItemStack[] slots = inventory.getContents();
				for (int s = 0; s < slots.length; s++) {
					if (slots[s] != null) {
						System.out.println("  " + inventory.getTitle() + " slot " + s + ": " + slots[s].getAmount() + " "
								+ slots[s].getType() + " \"" + slots[s].getItemMeta().getDisplayName() + "\"");
					}
				}
			}
		} else if (w.length > 1 && w[1].startsWith("/")) {
			CommandSender sender = w[0].equals("console") ? console : Bukkit.getPlayer(w[0]);
			Command command = Bukkit.commands.get(w[1].substring(1).toLowerCase());
			if (sender == null || command == null) {
				System.out.println(sender == null ? w[0] + " is not online" : "Unknown command " + w[1]);
			} else {
				command.execute(sender, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
		} else {
			System.out.println("Unknown line: " + line);
		}
	}
}
