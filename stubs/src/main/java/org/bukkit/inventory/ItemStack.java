// Stand-in for the Bukkit server API, which no registry here serves: an item's meta is only read
// and written as a copy.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	/** Same material and same meta: such stacks merge. */
	public boolean isSimilar(ItemStack other) {
		return type == other.type && Objects.equals(meta.getDisplayName(), other.meta.getDisplayName());
	}

	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.setItemMeta(meta);
		return copy;
	}
}
