// Stand-in for the Bukkit server API, which no registry here serves: an online player, with the
// permissions given, health, food, flight, inventories and each message received.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private final Inventory inventory;
	private final Inventory enderChest;
	private Inventory openInventory;
	private double health = 20.0;
	private int foodLevel = 20;
	private boolean allowFlight;
	private boolean flying;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		inventory = new Inventory(name + "'s inventory", 36);
		enderChest = new Inventory(name + "'s ender chest", 27);
		openInventory = inventory;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the permissions named when joining count; operator status and plugin.yml permission
	 * defaults are not consulted, unlike Bukkit, where an operator also holds permissions that
	 * default to op.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > 20.0) {
			throw new IllegalArgumentException("Health must be between 0 and 20.0, not " + health);
		}
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		if (flying && !allowFlight) {
			throw new IllegalArgumentException(name + " is not allowed to fly");
		}
		this.flying = flying;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}
