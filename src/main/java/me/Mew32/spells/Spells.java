/*
 * On enable, registers a new SpellListener with the server's plugin manager.
 */
package me.Mew32.spells;

import org.bukkit.plugin.java.JavaPlugin;

public class Spells extends JavaPlugin {

	// Register the spell listener.
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new SpellListener(), this);
	}
}
