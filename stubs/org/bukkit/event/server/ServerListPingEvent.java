// Bukkit stand-in.
package org.bukkit.event.server;

public class ServerListPingEvent {
	/**
	 * Starts null, whereas Bukkit fills it with the server's configured message.
	 */
	public String motd;

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
