// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public interface Player extends Entity {
	ItemStack getItemInHand();
	int getLevel();
	void setLevel(int level);
	Block getTargetBlock(HashSet<Byte> transparent, int maxDistance);
	Location getBedSpawnLocation();
	double getHealth();
	void setHealth(double health);
	boolean addPotionEffect(PotionEffect effect);
}
