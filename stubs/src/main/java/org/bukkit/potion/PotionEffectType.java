// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType POISON = new PotionEffectType();
}
