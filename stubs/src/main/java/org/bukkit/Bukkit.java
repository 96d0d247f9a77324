// Stand-in for the Bukkit server API, which no registry here serves: the server's online players
// and the commands its plug-ins declare.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public final class Bukkit {

	/** Online players by name, in any case. */
	public static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	public static final Map<String, Command> commands = new HashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name);
	}
}
