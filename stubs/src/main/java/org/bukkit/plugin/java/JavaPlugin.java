// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	/** The command of that name that plugin.yml declares, else null. */
	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}
}
