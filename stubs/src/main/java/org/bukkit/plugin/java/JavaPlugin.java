// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;

	/**
	 * Sets only the server; Bukkit's init takes more arguments.
	 */
	public final void init(Server server) { this.server = server; }
	public final Server getServer() { return server; }
	public void onEnable() {}
}
