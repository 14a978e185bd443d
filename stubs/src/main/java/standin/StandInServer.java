// Stand-in for a Minecraft server and its one world, with players as plain values.
package standin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class StandInServer implements Server, PluginManager, World {
	public final List<Listener> listeners = new ArrayList<>();
	public final List<Gamer> players = new ArrayList<>();
	public final List<Location> explosions = new ArrayList<>();
	public final Location spawn = new Location(this, 0, 64, 20);

	public PluginManager getPluginManager() { return this; }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	/**
	 * Records the location only; no blocks break and no entity is hurt, unlike a real explosion.
	 */
	public boolean createExplosion(Location loc, float power) { return explosions.add(loc); }
	public Location getSpawnLocation() { return spawn; }

	// Enables the main class that plugin.yml names.
	public void enable() throws Exception {
		Scanner yml = new Scanner(getClass().getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main: *(\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public Gamer join(double x, double y, double z) {
		Gamer g = new Gamer();
		g.location = new Location(this, x, y, z);
		players.add(g);
		return g;
	}

	public class Gamer implements Player {
		public Location location, bed, looking;
		public double health = 20;
		public int level;
		public ItemStack hand;
		public final List<PotionEffect> effects = new ArrayList<>();

		public Location getLocation() { return location; }
		public World getWorld() { return StandInServer.this; }
		public boolean teleport(Location to) { location = to; return true; }
		public ItemStack getItemInHand() { return hand; }
		public int getLevel() { return level; }
		public void setLevel(int level) { this.level = level; }
		/**
		 * Ignores both arguments and returns a block at looking however far away it is, where
		 * Bukkit stops at maxDistance.
		 */
		public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) { return () -> looking; }
		public Location getBedSpawnLocation() { return bed; }
		public double getHealth() { return health; }
		public void setHealth(double health) { this.health = health; }
		public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }

		// Other players within x, y and z.
		public List<Entity> getNearbyEntities(double x, double y, double z) {
			List<Entity> near = new ArrayList<>();
			for (Gamer g : players) {
				Location l = g.location;
				if (g != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y && Math.abs(l.getZ() - location.getZ()) <= z) {
					near.add(g);
				}
			}
			return near;
		}

		// Clicks holding a written book (id 387); each @EventHandler that takes the event gets it.
		public void click(Action action, int durability, String... pages) throws Exception {
			hand = new ItemStack(387, 1, (short) durability);
			hand.setItemMeta((BookMeta) () -> Arrays.asList(pages));
			PlayerInteractEvent event = new PlayerInteractEvent(this, action, hand, null, null);
			// An exception from a handler leaves click wrapped in InvocationTargetException,
			// whereas Bukkit logs it and goes on.
			for (Listener listener : listeners) {
				for (Method m : listener.getClass().getMethods()) {
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
						m.invoke(listener, event);
					}
				}
			}
		}

		public String toString() { return "at " + at(location) + ", health " + health + ", level " + level + ", effects " + effects.size(); }
	}

	static String at(Location l) { return l.getX() + " " + l.getY() + " " + l.getZ(); }

	// The example: a caster left-clicks a book of the given pages.
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.enable();
		Gamer caster = server.join(0, 64, 0);
		caster.level = 20;
		caster.looking = new Location(server, 30, 64, 0);
		server.join(3, 64, 0);
		server.join(8, 64, 0);
		server.join(1000, 64, 0);
		caster.click(Action.LEFT_CLICK_AIR, 1, args);
		server.players.forEach(System.out::println);
		for (Location l : server.explosions) {
			System.out.println("explosion at " + at(l));
		}
	}
}
