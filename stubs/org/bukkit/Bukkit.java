// Bukkit stand-in: the console server and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit extends ArrayList<Listener> {
	private static final Bukkit server = new Bukkit();

	public static Bukkit getPluginManager() {
		return server;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		add(listener);
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> info = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(info.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		System.out.println();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			if (line.equals("ping")) {
				ServerListPingEvent e = new ServerListPingEvent();
				// Every @EventHandler method gets this ping event, whatever its parameter type;
				// Bukkit calls only handlers whose parameter matches the event.
				for (Listener listener : server)
					for (Method m : listener.getClass().getMethods())
						if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, e);
				System.out.println(e.motd);
			} else {
				// "/name" runs as a player
				boolean player = line.startsWith("/");
				String name = line.substring(player ? 1 : 0);
				plugin.onCommand(permission -> !player, () -> name, name, new String[0]);
			}
		}
		plugin.onDisable();
	}
}
