// Stand-in for the Bukkit server API, which no registry here serves: the server's online players
// and the commands its plug-ins declare.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public final class Bukkit {

	/** Online players by their name in lower case. */
	public static final Map<String, Player> players = new HashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
}
