package me.Mew32.spells;

import java.util.Arrays;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpellListener implements Listener {

	// Initialise variables
	BookData bd = new BookData();
	public String explodeSpell = "explode";
	public String teleportSpell = "teleport";
	public String damageSpell = "damage";
	public String poisonSpell = "poison";
	public String selfTarget = "self";
	public String otherTarget = "other";
	public String lookTarget = "target";
	
	// Checks if the player has left-clicked while holding a written book (id 387) with durability 1 and has 15+ levels of XP. If so execute any spells in the book and set their XP to current - 15.
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		final Player p = e.getPlayer();
		if ((e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_AIR) && p.getItemInHand().getTypeId() == 387 && p.getItemInHand().getDurability() == 1 && p.getLevel() >= 15)
		{	
			// Pages must be loaded before the checks below, which match whole page text exactly,
			// e.g. a page reading "explode.self".
			bd.saveBookData(p.getItemInHand());
			// Explode Spells
			if (Arrays.asList(bd.pages).contains(explodeSpell + "." + selfTarget))
			{
				p.getWorld().createExplosion(p.getLocation(), 0F);
			}
			if (Arrays.asList(bd.pages).contains(explodeSpell + "." + otherTarget))
			{
				explodeOther(p, 10, 10, 5);
			}
			if (Arrays.asList(bd.pages).contains(explodeSpell + "." + lookTarget))
			{
				p.getWorld().createExplosion(p.getTargetBlock(null, 50).getLocation(), 0F);
			}
			// Tele Spells
			if (Arrays.asList(bd.pages).contains(teleportSpell + "." + selfTarget))
			{
				teleSpawn(p);
			}
			if (Arrays.asList(bd.pages).contains(teleportSpell + "." + otherTarget))
			{
				// The range is 500 horizontally and 500 vertically, so the first player found in
				// that box is pulled to the caster.
				teleOther(p, 500, 500);
			}
			if (Arrays.asList(bd.pages).contains(teleportSpell + "." + lookTarget))
			{
				p.teleport(p.getTargetBlock(null, 50).getLocation().add(0.5, 1, 0.5));
			}
			// Damage Spells
			if (Arrays.asList(bd.pages).contains(damageSpell + "." + selfTarget))
			{
				// Clamped at 0 so a player with under 5 health is set to 0 rather than a negative
				// value.
				p.setHealth(Math.max(p.getHealth() - 5, 0));
			}
			if (Arrays.asList(bd.pages).contains(damageSpell + "." + otherTarget))
			{
				damageOther(p, 5, 5);
			}
			// Poison Spells
			if (Arrays.asList(bd.pages).contains(poisonSpell + "." + selfTarget))
			{
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 2000, 0));
			}
			if (Arrays.asList(bd.pages).contains(poisonSpell + "." + otherTarget))
			{
				poisonOther(p, 5, 5);
			}
			// XP is taken after every matching spell has run, so a book holding several spell
			// lines casts all of them for one 15-level cost.
			p.setLevel(p.getLevel() - 15);
		}
	}
	// Teleport the player to spawn or bed.
	public void teleSpawn(Player p) {
		// With no bed spawn set, the current world's spawn is used.
		if (p.getBedSpawnLocation() == null) {
			p.teleport(p.getWorld().getSpawnLocation());
		}
		else {
			p.teleport(p.getBedSpawnLocation());
		}
	}
	// Returns the first nearby entity in a cuboid if it is a player, otherwise null.
	public Player getClosestPlayer(Player p, Integer range, Integer height) {
		// Only the first entity returned is examined; if it is not a player, null comes back even
		// when a player stands further along the list. The list is fetched twice, once to test and
		// once to read.
		if (p.getNearbyEntities(range, range, height).isEmpty() == false) {
			Entity ent = p.getNearbyEntities(range, range, height).get(0);
			if (ent instanceof Player) {
				return (Player) ent;
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}
	// If a player is found, it'll damage him and create an explosion around them, damaging nearby players.
	public void explodeOther(Player p, Integer range, Integer height, Integer radius) {
		Boolean found = false;
		Player pl = null;
		// Once found is set, later players are skipped, so at most one player is hit directly.
		for(Entity entity : p.getNearbyEntities(range, range, height)) {
			if (entity instanceof Player)
			{
				if (found == false) {
					pl = (Player) entity;
					// Health drops by 5 or to 0, whichever is higher. For example, 3 health
					// becomes 0 and 12 becomes 7.
					if (pl.getHealth() >= 5) {
						pl.setHealth(pl.getHealth() - 5);
					}
					else {
						pl.setHealth(0);
					}
					found = true;
				}
			}
		}if (pl != null) {
			pl.getWorld().createExplosion(pl.getLocation(), 0F);
			for(Entity entity : pl.getNearbyEntities(radius, radius, radius))
			{
				if (entity instanceof Player)
				{
					Player plr = (Player) entity;
					if (plr.getHealth() >= 5) {
						plr.setHealth(plr.getHealth() - 5);
					}
					else {
						plr.setHealth(0);
					}
				}
			}
		}
	}
	// Damages the first player in a cuboid range.
	public void damageOther(Player p, Integer range, Integer height) {
		Boolean found = false;
		for(Entity entity : p.getNearbyEntities(range, range, height))
		{
			if (entity instanceof Player)
			{
				if (found == false) {
					Player plr = (Player) entity;
					if (plr.getHealth() >= 5) {
						plr.setHealth(plr.getHealth() - 5);
					}
					else {
						plr.setHealth(0);
					}
					found = true;
				}
			}
		}
	}
	// Poison the first player in a cuboid range
	public void poisonOther(Player p, Integer range, Integer height) {
		Boolean found = false;
		for(Entity entity : p.getNearbyEntities(range, range, height))
		{
			if (entity instanceof Player)
			{
				if (found == false) {
					Player plr = (Player) entity;
					plr.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 2000, 0));
					found = true;
				}
			}
		}
	}
	// Teleports the first player to the casting player.
	public void teleOther(Player p, Integer range, Integer height) {
		Boolean found = false;
		for(Entity entity : p.getNearbyEntities(range, range, height))
		{
			if (entity instanceof Player)
			{
				if (found == false) {
					Player plr = (Player) entity;
					plr.teleport(p.getLocation());
					found = true;
				}
			}
		}
	}
}
