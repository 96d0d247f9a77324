// Stand-in for the Bukkit server API, which no registry here serves: slots of up to 64 items.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final String title;
	private final ItemStack[] slots;

	public Inventory(String title, int size) {
		this.title = title;
		slots = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	/** Tops up similar stacks to 64, then fills empty slots; returns what did not fit by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int left = items[i].getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int s = 0; s < slots.length && left > 0; s++) {
					if (pass == 0 ? slots[s] != null && slots[s].isSimilar(items[i]) : slots[s] == null) {
						if (slots[s] == null) {
							slots[s] = items[i].clone();
							slots[s].setAmount(0);
						}
						int moved = Math.min(left, 64 - slots[s].getAmount());
						slots[s].setAmount(slots[s].getAmount() + moved);
						left -= moved;
					}
				}
			}
			if (left > 0) {
				leftover.put(i, items[i].clone());
				leftover.get(i).setAmount(left);
			}
		}
		return leftover;
	}
}
