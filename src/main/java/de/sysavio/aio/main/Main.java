/*
 * Gives each of five commands its executor when the server enables the plug-in, and keeps the
 * green and red prefixes that command replies begin with.
 */
package de.sysavio.aio.main;

import de.sysavio.aio.commands.ECCommand;
import de.sysavio.aio.commands.FeedCommand;
import de.sysavio.aio.commands.FlyCommand;
import de.sysavio.aio.commands.FoodCommand;
import de.sysavio.aio.commands.HealCommand;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml: hands each command to its executor.
 */
public class Main extends JavaPlugin {
	
	public static String prefix = "§8[§6AIO§8] §a";
	public static String prefix_error = "§8[§6AIO§8] §c";
	
	@Override
	public void onEnable() {
		// A name missing under commands in plugin.yml makes getCommand return null, so enabling
		// would fail here with a NullPointerException.
		getCommand("ec").setExecutor(new ECCommand());
		getCommand("feed").setExecutor(new FeedCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("food").setExecutor(new FoodCommand());
		getCommand("heal").setExecutor(new HealCommand());
	}
	
}
