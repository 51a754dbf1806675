// Stand-in for a Bukkit 1.8 server: no network, no client, no physics; the plug-ins' own code runs
// on state kept in memory, driven by console lines, and every line a player or the console would
// notice is printed. The package's last segment is the version a real server's package gives.
package standin.v1_8_R3;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class StandInServer implements Server {
	private static final List<String> printed = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Logger logger = logger(null);
	private final Messenger messenger = new Messenger();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private boolean running = true;

	public StandInServer() {
		Bukkit.setServer(this);
		worlds.put("world", new World("world"));
	}

	/** Prints one line, colour codes stripped. */
	public static void print(String line) {
		System.out.println(ChatColor.stripColor(line));
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer();
		for (String jar : args) {
			URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, StandInServer.class.getClassLoader());
			server.load(loader.findResource("plugin.yml"), loader);
		}
		server.enablePlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (server.running && (line = in.readLine()) != null) {
			server.handle(line);
		}
		server.stop();
	}

	/**
	 * For tests: a server in the working folder, its plugins folder emptied, running the plug-ins
	 * whose plugin.yml is on the class path; what is printed is kept for send().
	 */
	public static StandInServer startFromClassPath() throws IOException {
		delete(new File("plugins"));
		final PrintStream out = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			private final ByteArrayOutputStream line = new ByteArrayOutputStream();

			public void write(int b) {
				out.write(b);
				if (b == '\n') {
					synchronized (printed) {
						printed.add(new String(line.toByteArray(), StandardCharsets.UTF_8).replace("\r", ""));
					}
					line.reset();
				} else {
					line.write(b);
				}
			}
		}, true, "UTF-8"));
		StandInServer server = new StandInServer();
		ClassLoader loader = StandInServer.class.getClassLoader();
		Enumeration<URL> descriptions = loader.getResources("plugin.yml");
		while (descriptions.hasMoreElements()) {
			server.load(descriptions.nextElement(), loader);
		}
		server.enablePlugins();
		return server;
	}

	/** For tests: handles one console line and returns the lines printed meanwhile. */
	public List<String> send(String line) {
		synchronized (printed) {
			printed.clear();
		}
		handle(line);
		synchronized (printed) {
			return new ArrayList<>(printed);
		}
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	private void load(URL descriptionUrl, ClassLoader loader) throws IOException {
		PluginDescriptionFile description;
		try (InputStream in = descriptionUrl.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin;
		try {
			plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot load " + description.getName(), e);
		}
		plugin.init(description, new File("plugins", description.getName()), logger(description.getName()));
		for (Map.Entry<String, Map<String, Object>> e : description.getCommands().entrySet()) {
			PluginCommand command = new PluginCommand(e.getKey(), plugin);
			Map<String, Object> values = e.getValue() == null ? Collections.<String, Object>emptyMap() : e.getValue();
			command.setDescription((String) values.get("description"));
			if (values.get("usage") != null) {
				command.setUsage(String.valueOf(values.get("usage")));
			}
			command.setPermission((String) values.get("permission"));
			Object aliases = values.get("aliases");
			List<String> list = new ArrayList<>();
			if (aliases instanceof List) {
				for (Object a : (List<?>) aliases) {
					list.add(String.valueOf(a));
				}
			} else if (aliases != null) {
				list.add(String.valueOf(aliases));
			}
			command.setAliases(list);
			register(command);
		}
		pluginManager.addPlugin(plugin);
		plugins.add(plugin);
	}

	private static Logger logger(final String name) {
		Logger logger = Logger.getLogger(name == null ? "Minecraft" : name);
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + (name == null ? "" : "[" + name + "] ") + record.getMessage());
				if (record.getThrown() != null) {
					record.getThrown().printStackTrace(System.out);
				}
			}

			public void flush() {
			}

			public void close() {
			}
		});
		return logger;
	}

	private void enablePlugins() {
		// Plug-ins are enabled in the order they were loaded (the jars' order on the command line,
		// or the class path's), whereas a real server first sorts them by their depend, softdepend
		// and loadbefore entries.
		for (JavaPlugin plugin : plugins) {
			print("[INFO] [" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
			try {
				plugin.setEnabled(true);
			} catch (Throwable t) {
				print("[SEVERE] Error occurred while enabling " + plugin.getName());
				t.printStackTrace(System.out);
			}
		}
	}

	/** A command under its name and aliases, the first one registered kept. */
	private void register(PluginCommand command) {
		// Only the bare name and the aliases are registered; a real server's command map also
		// registers each command under the plug-in's name and a colon, so a command that loses a
		// clash stays reachable there.
		commands.putIfAbsent(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) {
			commands.putIfAbsent(alias.toLowerCase(), command);
		}
	}

	public PluginCommand getPluginCommand(String label) {
		return commands.get(label.toLowerCase());
	}

	/** Runs one console line (see the README). */
	public void handle(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (w[0].isEmpty()) {
				return;
			} else if (w[0].startsWith("/")) {
				dispatchCommand(console, line.trim().substring(1));
			} else if (w[0].equals("join")) {
				join(w[1], new HashSet<>(Arrays.asList(w).subList(2, w.length)));
			} else if (w[0].equals("tick")) {
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 20; i > 0; i--) {
					scheduler.tick();
				}
			} else if (w[0].equals("stop")) {
				running = false;
			} else if (w[0].equals("ping")) {
				ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", players.size(), 20);
				call(event);
				print("[Ping] " + event.getMotd() + " (" + event.getNumPlayers() + "/" + event.getMaxPlayers() + ")");
			} else if (w.length > 1 && w[1].startsWith("/") && player(w[0]) != null) {
				dispatchCommand(player(w[0]), line.trim().split(" +", 2)[1].substring(1));
			} else if (w.length < 2 || player(w[1]) == null) {
				print("No player " + (w.length < 2 ? "" : w[1].startsWith("/") ? w[0] : w[1]) + " online");
			} else if (w[0].equals("quit")) {
				quit(player(w[1]));
			} else if (w[0].equals("kick")) {
				kick(player(w[1]), w.length > 2 ? line.trim().split(" +", 3)[2] : "Kicked");
			} else if (w[0].equals("tab")) {
				tab(player(w[1]), line.trim().split(" +", 3)[2].substring(1));
			} else if (w[0].equals("click")) {
				click(player(w[1]), Integer.parseInt(w[2]));
			} else if (w[0].equals("die")) {
				die(player(w[1]), w.length > 2 ? player(w[2]) : null);
			} else if (w[0].equals("respawn")) {
				Player p = player(w[1]);
				PlayerRespawnEvent event = new PlayerRespawnEvent(p, p.getWorld().getSpawnLocation());
				call(event);
				p.setHealth(p.getMaxHealth());
				p.teleport(event.getRespawnLocation());
			} else if (w[0].equals("hurt") || w[0].equals("hit") || w[0].equals("shoot")) {
				Player victim = player(w[w[0].equals("hurt") ? 1 : 2]);
				EntityDamageEvent event = w[0].equals("hurt") ? new EntityDamageEvent(victim, 1) : new EntityDamageByEntityEvent(
						w[0].equals("hit") ? player(w[1]) : player(w[1]).launchProjectile(Arrow.class), victim, 1);
				if (!call(event)) {
					// Damage is always 1 and comes straight off the health, with no armour, potion
					// effects or no-damage ticks as on a real server.
					victim.setHealth(victim.getHealth() - event.getDamage());
					victim.sendMessage("(hurt, health " + victim.getHealth() + ")");
				}
			} else if (w[0].equals("move")) {
				// The player is moved first, and moved back when the event is cancelled; a handler may teleport.
				Player p = player(w[1]);
				Location from = p.getLocation();
				p.setLocation(new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				if (call(new PlayerMoveEvent(p, from, p.getLocation()))) {
					p.setLocation(from);
				}
			} else if (w[0].equals("pickup")) {
				call(new PlayerPickupItemEvent(player(w[1])));
			} else if (w[0].equals("place")) {
				place(player(w[1]), Material.valueOf(w[2].toUpperCase()), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
			} else if (w[0].equals("break")) {
				breakBlock(player(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			} else if (w[0].equals("kill")) {
				kill(player(w[1]), w[2]);
			} else if (w[0].equals("chat")) {
				chat(player(w[1]), line.trim().split(" +", 3)[2]);
			} else if (w[0].equals("hold")) {
				player(w[1]).getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			} else if (w[0].equals("use")) {
				Player p = player(w[1]);
				Block block = w.length > 4 ? p.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])) : null;
				call(new PlayerInteractEvent(p, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, p.getItemInHand(), block));
			} else if (w[0].equals("hunger")) {
				Player p = player(w[1]);
				FoodLevelChangeEvent event = new FoodLevelChangeEvent(p, p.getFoodLevel() - 1);
				if (!call(event)) {
					p.setFoodLevel(event.getFoodLevel());
				}
			} else if (w[0].equals("drop")) {
				Player p = player(w[1]);
				ItemStack held = p.getItemInHand();
				if (held != null && !call(new PlayerDropItemEvent(p))) {
					p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
					p.sendMessage("(dropped " + held + ")");
				}
			} else if (w[0].equals("look")) {
				print("[look] " + w[1] + " " + player(w[1]).describe());
			} else if (w[0].equals("inv")) {
				Player p = player(w[1]);
				for (int i = 0; i < p.getInventory().getSize(); i++) {
					if (p.getInventory().getItem(i) != null) {
						print("[inv] " + w[1] + " " + i + ": " + p.getInventory().getItem(i));
					}
				}
			} else {
				print("Unknown line: " + line);
			}
		} catch (RuntimeException e) {
			print("[SEVERE] " + line + ": " + e);
			e.printStackTrace(System.out);
		}
		if (!running) {
			stop();
		}
	}

	private Player player(String name) {
		return players.get(name.toLowerCase());
	}

	/** Prints and returns whether a cancellable event was cancelled. */
	private boolean call(Event event) {
		pluginManager.callEvent(event);
		if (event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
			print("[Cancelled] " + event.getEventName());
			return true;
		}
		return false;
	}

	/** A refused login prints why, and the player does not join. */
	private void join(String name, java.util.Set<String> permissions) {
		Player p = new Player(name, worlds.values().iterator().next().getSpawnLocation(), permissions);
		PlayerLoginEvent login = new PlayerLoginEvent(p);
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print("[Refused] " + name + ": " + login.getKickMessage());
			return;
		}
		players.put(name.toLowerCase(), p);
		PlayerJoinEvent event = new PlayerJoinEvent(p, ChatColor.YELLOW + name + " joined the game");
		call(event);
		if (event.getJoinMessage() != null && !event.getJoinMessage().isEmpty()) {
			print("[Join] " + event.getJoinMessage());
		}
	}

	private void quit(Player p) {
		PlayerQuitEvent event = new PlayerQuitEvent(p, ChatColor.YELLOW + p.getName() + " left the game");
		call(event);
		players.remove(p.getName().toLowerCase());
		if (event.getQuitMessage() != null && !event.getQuitMessage().isEmpty()) {
			print("[Quit] " + event.getQuitMessage());
		}
	}

	/** The stand-in's own: Player.kickPlayer; the kick, then the leave message; quit handlers still run. */
	public void kick(Player p, String reason) {
		PlayerKickEvent event = new PlayerKickEvent(p, reason, ChatColor.YELLOW + p.getName() + " left the game");
		if (call(event)) {
			return;
		}
		print("[Kick] " + p.getName() + ": " + reason);
		if (event.getLeaveMessage() != null && !event.getLeaveMessage().isEmpty()) {
			print("[Leave] " + event.getLeaveMessage());
		}
		// A real server broadcasts the quit event's message after its handlers run; here the kick
		// event's leave message is printed before them, so a quit handler's change to the message
		// shows nowhere.
		pluginManager.callEvent(new PlayerQuitEvent(p, event.getLeaveMessage()));
		players.remove(p.getName().toLowerCase());
	}

	private void tab(Player p, String commandLine) {
		String[] parts = (commandLine + " ").split(" ", -1);
		PluginCommand command = getPluginCommand(parts[0]);
		List<String> options = command == null ? null
				: command.tabComplete(p, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		// A real command's default completion offers only the online names that begin with the
		// last word typed; here every online name is offered, whatever was typed.
		if (options == null) {
			options = new ArrayList<>();
			for (Player online : players.values()) {
				options.add(online.getName());
			}
		}
		p.sendMessage("(tab: " + String.join(", ", options) + ")");
	}

	private void click(Player p, int slot) {
		Inventory inventory = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
		call(new InventoryClickEvent(p, inventory, slot));
	}

	/** The block is set before its event is called, and set back when the event is cancelled. */
	private void place(Player p, Material material, int x, int y, int z) {
		Block block = p.getWorld().getBlockAt(x, y, z);
		Material replaced = block.getType();
		block.setType(material);
		if (call(new BlockPlaceEvent(block, p))) {
			block.setType(replaced);
		} else {
			print("[Block] " + block.getWorld().getName() + " " + x + " " + y + " " + z + ": " + material);
		}
	}

	private void breakBlock(Player p, int x, int y, int z) {
		Block block = p.getWorld().getBlockAt(x, y, z);
		if (!call(new BlockBreakEvent(block, p))) {
			block.setType(Material.AIR);
			print("[Block] " + block.getWorld().getName() + " " + x + " " + y + " " + z + ": AIR");
		}
	}

	/** The player kills a mob of that org.bukkit.entity class. */
	private void kill(Player p, String mob) {
		LivingEntity entity;
		try {
			entity = (LivingEntity) Class.forName("org.bukkit.entity." + mob).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			print("No mob " + mob);
			return;
		}
		entity.setLocation(p.getLocation());
		entity.setKiller(p);
		// The drops list is always empty here, where a real server fills it with the mob's loot.
		call(new EntityDeathEvent(entity, new ArrayList<ItemStack>()));
	}

	/** The player dies, by the killer's hand when given: the items drop and the death message, if any, goes to all. */
	private void die(Player p, Player killer) {
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(p.getInventory().getContents()));
		drops.addAll(Arrays.asList(p.getInventory().getArmorContents()));
		drops.removeIf(item -> item == null);
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.setHealth(0);
		p.setKiller(killer);
		PlayerDeathEvent event = new PlayerDeathEvent(p, drops, p.getName() + (killer == null ? " died" : " was slain by " + killer.getName()));
		pluginManager.callEvent(event);
		if (event.getDeathMessage() != null) {
			broadcastMessage(event.getDeathMessage());
		}
	}

	private void chat(Player p, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, p, message, new HashSet<>(players.values()));
		if (!call(event)) {
			print("[Chat] " + String.format(event.getFormat(), p.getDisplayName(), event.getMessage()));
		}
	}

	/** The stand-in's own: every plug-in disabled. */
	public void stop() {
		running = false;
		for (int i = plugins.size() - 1; i >= 0; i--) {
			if (plugins.get(i).isEnabled()) {
				print("[INFO] [" + plugins.get(i).getName() + "] Disabling " + plugins.get(i).getName());
				try {
					// Unlike a real server, which cancels a disabled plug-in's tasks and
					// unregisters its listeners and channels, this leaves them all in place, so a
					// later tick can still run its tasks.
					plugins.get(i).setEnabled(false);
				} catch (Throwable t) {
					print("[SEVERE] Error occurred while disabling " + plugins.get(i).getName());
					t.printStackTrace(System.out);
				}
			}
		}
	}

	public boolean isRunning() {
		return running;
	}

	/** The server's log: printed without a plug-in's name. */
	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(new ArrayList<>(players.values()));
	}

	/** An exact name first, else the one online name it begins. */
	public Player getPlayer(String name) {
		Player exact = player(name);
		if (exact != null) {
			return exact;
		}
		// A real server picks, among the online names that begin with the given text, the one
		// closest in length to it; this takes the first such player in join order, so given "Al",
		// Alexander, who joined before Al's namesake Alice, is returned.
		for (Player p : players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/** The world of that name, loaded or else made (with its folder in the world container). */
	public World createWorld(WorldCreator creator) {
		World world = worlds.get(creator.name());
		if (world == null) {
			// No WorldInitEvent or WorldLoadEvent is called here, as a real server does when it
			// makes or loads a world.
			print("[INFO] Preparing level \"" + creator.name() + "\"");
			new File(creator.name()).mkdirs();
			world = new World(creator.name());
			worlds.put(creator.name(), world);
		}
		return world;
	}

	/** Refused for the main world and for a world with players in it. */
	public boolean unloadWorld(String name, boolean save) {
		World world = worlds.get(name);
		// The save flag is ignored and no WorldUnloadEvent is called, while a real server lets
		// plug-ins cancel the unload and saves the world when asked.
		if (world == null || world == worlds.values().iterator().next() || !world.getPlayers().isEmpty()) {
			return false;
		}
		worlds.remove(name);
		return true;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ", -1);
		PluginCommand command = getPluginCommand(parts[0]);
		if (command == null && parts[0].equalsIgnoreCase("help")) {
			print(sender.getName() + " issued server command: /" + commandLine);
			help(sender, parts.length > 1 ? parts[1] : "");
			return true;
		}
		if (command == null && parts.length > 1 && (parts[0].equalsIgnoreCase("say") || parts[0].equalsIgnoreCase("me"))) {
			// Vanilla's /say and /me: the text to everyone, under the sender's name (the console's: Server).
			String name = sender instanceof Player ? sender.getName() : "Server";
			print(sender.getName() + " issued server command: /" + commandLine);
			broadcastMessage((parts[0].equalsIgnoreCase("me") ? "* " + name + " " : "[" + name + "] ") + commandLine.split(" ", 2)[1]);
			return true;
		}
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		print(sender.getName() + " issued server command: /" + commandLine);
		try {
			command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (RuntimeException e) {
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			print("[SEVERE] Unhandled exception executing command '" + parts[0] + "' in plugin " + command.getPlugin().getName());
			e.printStackTrace(System.out);
		}
		return true;
	}

	/** The stand-in's own: the server's /help, every command with its description, or one command's description and usage. */
	private void help(CommandSender sender, String topic) {
		PluginCommand command = getPluginCommand(topic.replaceFirst("^/", ""));
		if (topic.isEmpty()) {
			for (PluginCommand c : new LinkedHashSet<>(commands.values())) {
				sender.sendMessage("/" + c.getName() + ": " + c.getDescription());
			}
		} else if (command == null) {
			sender.sendMessage("No help for " + topic);
		} else {
			sender.sendMessage("Help: /" + command.getName());
			sender.sendMessage("Description: " + command.getDescription());
			sender.sendMessage("Usage: " + command.getUsage());
		}
	}

	public int broadcastMessage(String message) {
		print("[Broadcast] " + message);
		return players.size();
	}

	/** A chest window shows six rows at most: 9 to 54 slots, in rows of 9. */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size < 9 || size > 54 || size % 9 != 0) {
			throw new IllegalArgumentException("An inventory of " + size + " slots is not 1 to 6 rows of 9");
		}
		return new Inventory(owner, size, title);
	}

	/** Stops the server once the line being handled is done. */
	public void shutdown() {
		running = false;
	}
}
