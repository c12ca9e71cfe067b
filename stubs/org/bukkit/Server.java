// Stand-in for Bukkit's Server and the Minecraft server: loads the plug-in, plays console lines
package org.bukkit;

import java.io.File;
import java.lang.reflect.*;
import java.util.*;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.block.Sign;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static JavaPlugin instance;
	private final Economy economy = new Economy();
	private final Permission permission = new Permission();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public Server(File folder) throws Exception {
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		// One instance a JVM, as RankMenuConstructor keeps it in a static; each server enables it anew
		if (instance == null) instance = (JavaPlugin) Class.forName((String) plugin.get("main")).newInstance();
		instance.init(this, new File(folder, "plugins/" + plugin.get("name")));
		for (Object command : ((Map<?, ?>) plugin.get("commands")).keySet()) commands.put((String) command, new Command());
		instance.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				server.run(in.nextLine().trim());
			} catch (Exception e) {
				System.out.println(e instanceof InvocationTargetException ? e.getCause() : e);
			}
		}
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ", 3);
		String action = words.length > 1 ? words[1] : "";
		String argument = words.length > 2 ? words[2] : "";
		Player player = players.computeIfAbsent(words[0], name -> new Player(this, name));
		if (words[0].equals("console") && action.startsWith("/")) {
			dispatchCommand(System.out::println, line.substring(9));
		} else if (action.startsWith("/")) {
			PlayerCommandPreprocessEvent event = callEvent(new PlayerCommandPreprocessEvent(player, line.substring(words[0].length() + 1)));
			if (!event.isCancelled()) player.performCommand(event.getMessage().substring(1));
		} else if (action.equals("click")) {
			int slot = Integer.parseInt(argument);
			if (!callEvent(new InventoryClickEvent(player, player.openInventory, slot)).isCancelled() && player.openInventory.getItem(slot) != null) {
				System.out.println(words[0] + " takes " + player.openInventory.getItem(slot) + " from slot " + slot);
				player.openInventory.setItem(slot, null);
			}
		} else if (action.equals("sign")) {
			Sign sign = player.lastSign = new Sign();
			SignChangeEvent event = callEvent(new SignChangeEvent(sign, player, new String[] {argument, "", "", ""}));
			if (!event.isCancelled()) sign.lines[0] = event.getLine(0);
			System.out.println(words[0] + (sign.broken ? "'s sign is broken" : " places a sign: " + sign.getLine(0)));
		} else if (action.equals("use")) {
			callEvent(new PlayerInteractEvent(player, player.lastSign == null || player.lastSign.broken ? null : player.lastSign));
		} else if (action.equals("perm")) {
			player.permissions.add(argument);
		} else if (action.equals("group")) {
			permission.playerAddGroup(null, player, argument);
		} else if (action.equals("money")) {
			economy.setBalance(player, Double.parseDouble(argument));
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) sender.sendMessage("Unknown command.");
		// The label is looked up as typed and plugin.yml aliases are never registered; Bukkit
		// lowercases the label and registers aliases.
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Command getCommand(String name) { return commands.get(name); }
	public Server getServicesManager() { return this; }
	public Server getPluginManager() { return this; }

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// Always gives a provider; Bukkit returns null when none is registered.
		return new RegisteredServiceProvider<T>(service.cast(service == Economy.class ? economy : permission));
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			method.setAccessible(true);
			if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
		}
	}

	public <T extends Event> T callEvent(T event) throws Exception {
		// Every handler whose parameter type matches runs, in registration order, and its
		// exceptions propagate; Bukkit orders handlers by priority, honours ignoreCancelled and
		// logs handler exceptions.
		for (Method method : handlers.keySet()) if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
		return event;
	}
}
