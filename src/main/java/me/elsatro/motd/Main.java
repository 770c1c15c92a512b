/*
 * Sets the server-list message from the config value "motd" and answers two commands. On enable it
 * registers itself for ping events and writes a default message into the config file. Each ping
 * reads the current value and turns "&" into "§" colour codes. /motd prints an info panel, and
 * /mreload reloads the config for senders with motd.admin.
 */
package me.elsatro.motd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	// Load Method
	public void onEnable() {
		System.out.print("[Motd] Plugin developed by ExampleDev");
		System.out.print("[Motd] Plugin enabled!");
		
		// Registering Event
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// Default MOTD
		getConfig().addDefault("motd", "&aWelcome to ExampleDev Craft!");
		// Copying defaults lets saveConfig write the default message into config.yml when the key
		// is absent.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	// Disable Method
	public void onDisable() {
		System.out.print("[Motd] Plugin disabled!");
	}
	
	// MOTD Changer
    @EventHandler
    public void onListPing(ServerListPingEvent e) {
    	// Every "&" is replaced, including plain ones, so "&aHi & bye" becomes "§aHi § bye".
    	e.setMotd(getConfig().getString("motd").replace("&", "§"));
    }
    
    // Commands
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// Plugin Info
    	if (cmd.getName().equalsIgnoreCase("motd")) {
    		sender.sendMessage("§8---------------------------------");
    		sender.sendMessage("§8                                 ");
    		sender.sendMessage("§7Main Command: §3/motd            ");
    		sender.sendMessage("§8                                 ");
    		sender.sendMessage("§7Reload: §3/mreload               ");
    		sender.sendMessage("§8                                 ");
    		sender.sendMessage("§7Developed by: §3ExampleDev      ");
    		sender.sendMessage("§7Version: §31.0 BETA              ");
    		sender.sendMessage("§7Developed for §bspigotmc.org     ");
    		sender.sendMessage("§8                                 ");
    		sender.sendMessage("§8---------------------------------");
    	}
    	// MOTD Reload
    	else if (cmd.getName().equalsIgnoreCase("mreload")){
    		// Senders without the permission get no reply at all.
    		if(sender.hasPermission("motd.admin")) {
				sender.sendMessage("§3Motd §8> §7Config has been reloaded!");
				// Reloading drops the in-memory defaults, so the default message is added again
				// after it.
				reloadConfig();
				getConfig().addDefault("motd", "&aWelcome to ExampleDev Craft!");
				}
    	}
		// Returning true for every command keeps Bukkit from printing the usage text.
		return true;
    }
}
