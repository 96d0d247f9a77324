// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.inventory.meta;

public class ItemMeta {

	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		return copy;
	}
}
