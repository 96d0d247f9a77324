// Stand-in for the Bukkit server API, which no registry here serves: a command that plugin.yml
// declares, run by the executor that the plug-in hands it; its usage is sent when that returns false.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage("/" + label);
		}
		return done;
	}
}
