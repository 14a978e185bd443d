// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
	/**
	 * Keeps no type, duration or amplifier, unlike Bukkit.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {}
}
