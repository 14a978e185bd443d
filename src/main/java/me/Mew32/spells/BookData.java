package me.Mew32.spells;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class BookData {

	public String[] pages;

	// Store the pages of a written book.
	public void saveBookData(ItemStack book) {
		// A meta that is not a BookMeta makes the cast throw ClassCastException.
		pages = ((BookMeta) book.getItemMeta()).getPages().toArray(new String[0]);
	}
}
