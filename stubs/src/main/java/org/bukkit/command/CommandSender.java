// Stand-in for Bukkit's CommandSender: an operator (or the console) holds every permission.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	private final String name;
	public boolean op;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name) { this.name = name; this.op = name.equals("CONSOLE"); }

	public String getName() { return name; }
	public boolean hasPermission(String node) { return op; }
	public void sendMessage(String message) { messages.add(message); System.out.println("[to " + name + "] " + message); }
}
