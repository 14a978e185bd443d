// Bukkit API stand-in.
package org.bukkit;

public class Location {
	private final double x, y, z;

	public Location(World world, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Returns a copy; Bukkit's add changes and returns this location.
	 */
	public Location add(double a, double b, double c) { return new Location(null, x + a, y + b, z + c); }
}
