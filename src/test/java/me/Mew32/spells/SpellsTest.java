/*
 * Drives the plugin through StandInServer: enable loads it from plugin.yml, then caster c,
 * standing at the origin with a at x 3, b at x 7 and far at x 1000, clicks books whose pages name
 * spells, and the tests check explosions, locations, health, potion effects and levels. JUnit
 * builds a new instance for each test, so every test starts with fresh players and an empty
 * explosion list, and enable must run before any click so that a listener is registered.
 */
package me.Mew32.spells;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.event.block.Action;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;
import standin.StandInServer.Gamer;

public class SpellsTest {

	StandInServer s = new StandInServer();
	Gamer far = s.join(1000, 0, 0), b = s.join(7, 0, 0), a = s.join(3, 0, 0), c = s.join(0, 0, 0);
	Location o = c.location, block = new Location(s, 30, 0, 0);

	@Before
	public void enable() throws Exception {
		s.enable();
		c.looking = block;
	}

	void cast(String... pages) throws Exception {
		c.level = 15;
		c.click(Action.LEFT_CLICK_AIR, 1, pages);
	}

	@Test
	public void explode() throws Exception {
		b.health = 3;
		cast("explode.self", "explode.other", "explode.target");
		assertEquals(Arrays.asList(o, b.location, block), s.explosions);
		assertEquals(0, b.health, 0);
		assertEquals(15, a.health, 0);
	}

	@Test
	public void teleport() throws Exception {
		cast("teleport.other", "teleport.target");
		assertSame(o, b.location);
		assertTrue(c.toString().startsWith("at 30.5 1.0 0.5,"));
		cast("teleport.self");
		assertSame(s.spawn, c.location);
		c.bed = o;
		cast("teleport.self");
		assertSame(o, c.location);
	}

	@Test
	public void damageAndPoison() throws Exception {
		cast("damage.self", "damage.other", "poison.self", "poison.other");
		assertEquals("[15.0, 15.0, 20.0, 1, 1, 0]", Arrays.asList(c.health, a.health, b.health, c.effects.size(), a.effects.size(), b.effects.size()).toString());
		c.health = 3;
		cast("damage.self");
		assertEquals(0, c.health, 0);
	}

	@Test
	public void gate() throws Exception {
		// Level 14, a right click and durability 0 each leave health at 20, so none of those three
		// clicks casts; the two-page cast at level 20 then leaves level 5.
		c.level = 14;
		c.click(Action.LEFT_CLICK_BLOCK, 1, "damage.self");
		c.level = 20;
		c.click(Action.RIGHT_CLICK_BLOCK, 1, "damage.self");
		c.click(Action.LEFT_CLICK_BLOCK, 0, "damage.self");
		assertEquals(20, c.health, 0);
		c.click(Action.LEFT_CLICK_BLOCK, 1, "damage.self", "poison.self");
		assertEquals(5, c.level);
		assertEquals(15, c.health, 0);
	}

	@Test
	public void getClosestPlayer() {
		SpellListener l = (SpellListener) s.listeners.get(0);
		// Player a at x 3 is returned ahead of b at x 7, although b joined first; far, 1000 away,
		// gets null.
		assertSame(a, l.getClosestPlayer(c, 5, 5));
		assertNull(l.getClosestPlayer(far, 5, 5));
	}
}
