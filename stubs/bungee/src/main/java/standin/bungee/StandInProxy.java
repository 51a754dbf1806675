// Stand-in: the BungeeCord proxy, so that the proxy plug-ins (002) run from a console, with no network.
// The real API's PluginManager loads the plug-in jars and dispatches the commands; players and the
// console (CONSOLE) only hold a name and print what they are sent. The members that nothing here calls refuse.
package standin.bungee;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.logging.Logger;
import java.util.stream.Stream;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

/**
 * Stands in for BungeeCord's ProxyServer with no network: main packs each argument into a jar in a
 * temporary plugins folder for the real PluginManager. It then reads console lines until "stop",
 * where join and quit edit a name map and a line starting with / runs a command as the console or
 * a player.
 */
public class StandInProxy extends ProxyServer {

	private final Logger logger = Logger.getLogger("Proxy");
	private final PluginManager pluginManager = new PluginManager(this);
	private final Map<String, ProxiedPlayer> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final CommandSender console = Player.console();

	// Arguments: plug-in jars, or folders holding a plug-in's classes and bungee.yml (as target/classes).
	public static void main(String[] args) throws IOException {
		StandInProxy proxy = new StandInProxy();
		ProxyServer.setInstance(proxy);
		File jars = Files.createTempDirectory("plugins").toFile();
		jars.deleteOnExit();
		for (int i = 0; i < args.length; i++) {
			Path from = new File(args[i]).toPath(), to = new File(jars, i + ".jar").toPath();
			to.toFile().deleteOnExit();
			if (Files.isDirectory(from))
				jar(from, to);
			else
				Files.copy(from, to);
		}
		proxy.pluginManager.detectPlugins(jars);
		proxy.pluginManager.loadPlugins();
		proxy.pluginManager.enablePlugins();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] w = line.split(" ", 2);
			if (line.startsWith("/")) {
				if (!proxy.pluginManager.dispatchCommand(proxy.console, line.substring(1)))
					proxy.logger.info("Not a proxy command: " + line);
			} else if (w.length < 2)
				proxy.logger.warning("Unknown line: " + line);
			else if (w[0].equals("join"))
				proxy.players.put(w[1], Player.create(w[1]));
			else if (w[0].equals("quit"))
				proxy.players.remove(w[1]);
			else if (!w[1].startsWith("/"))
				proxy.logger.warning("Unknown line: " + line);
			else if (proxy.getPlayer(w[0]) == null)
				proxy.logger.warning(w[0] + " is not online");
			else if (!proxy.pluginManager.dispatchCommand(proxy.getPlayer(w[0]), w[1].substring(1)))
				proxy.logger.info("Not a proxy command: " + w[1]);
		}
		for (Plugin plugin : proxy.pluginManager.getPlugins())
			plugin.onDisable();
	}

	private static void jar(Path folder, Path jar) throws IOException {
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()));
				Stream<Path> files = Files.walk(folder)) {
			for (Iterator<Path> it = files.filter(Files::isRegularFile).iterator(); it.hasNext();) {
				Path file = it.next();
				out.putNextEntry(new JarEntry(folder.relativize(file).toString().replace(File.separatorChar, '/')));
				Files.copy(file, out);
			}
		}
	}

	public Logger getLogger() { return logger; }
	public PluginManager getPluginManager() { return pluginManager; }
	public File getPluginsFolder() { return new File("plugins"); }
	public ProxiedPlayer getPlayer(String name) { return players.get(name); }
	public Collection<String> getDisabledCommands() { return Collections.emptyList(); }
	public CommandSender getConsole() { return console; }

	// Only whether commands are logged is asked (they are not, as in BungeeCord's default config.yml).
	public ProxyConfig getConfig() {
		return (ProxyConfig) Proxy.newProxyInstance(ProxyConfig.class.getClassLoader(), new Class<?>[] { ProxyConfig.class }, (o, m, a) -> {
			if (m.getName().equals("isLogCommands"))
				return false;
			throw new UnsupportedOperationException(m.getName());
		});
	}

	private static <T> T no() { throw new UnsupportedOperationException(); }

	public String getName() { return no(); }
	public String getVersion() { return no(); }
	public String getTranslation(String name, Object... args) { return no(); }
	/**
	 * Throws here, unlike BungeeCord, which returns the online players, even though join lines
	 * fill a map of them.
	 */
	public Collection<ProxiedPlayer> getPlayers() { return no(); }
	public ProxiedPlayer getPlayer(UUID uuid) { return no(); }
	public Map<String, ServerInfo> getServers() { return no(); }
	public ServerInfo getServerInfo(String name) { return no(); }
	public ConfigurationAdapter getConfigurationAdapter() { return no(); }
	public void setConfigurationAdapter(ConfigurationAdapter adapter) { no(); }
	public ReconnectHandler getReconnectHandler() { return no(); }
	public void setReconnectHandler(ReconnectHandler handler) { no(); }
	public void stop() { no(); }
	public void stop(String reason) { no(); }
	public void registerChannel(String channel) { no(); }
	public void unregisterChannel(String channel) { no(); }
	public Collection<String> getChannels() { return no(); }
	public String getGameVersion() { return no(); }
	public int getProtocolVersion() { return no(); }
	public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { return no(); }
	public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { return no(); }
	/**
	 * Throws here, unlike BungeeCord, which returns its task scheduler, so a plug-in that asks for
	 * it gets UnsupportedOperationException.
	 */
	public TaskScheduler getScheduler() { return no(); }
	public int getOnlineCount() { return no(); }
	public void broadcast(String message) { no(); }
	public void broadcast(BaseComponent... message) { no(); }
	public void broadcast(BaseComponent message) { no(); }
	public Collection<ProxiedPlayer> matchPlayer(String name) { return no(); }
	public Title createTitle() { return no(); }
	public Unsafe unsafe() { return no(); }
}
