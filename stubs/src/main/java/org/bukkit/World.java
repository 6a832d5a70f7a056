// Stand-in for a Bukkit world: its time and its storm, each change printed.
package org.bukkit;

public class World {
	private final String name;
	private long time;
	private boolean storm;

	public World(String name) { this.name = name; }

	public long getTime() { return time; }
	public void setTime(long time) { this.time = time; System.out.println("[" + name + "] time set to " + time); }
	public boolean hasStorm() { return storm; }
	public void setStorm(boolean storm) { this.storm = storm; System.out.println("[" + name + "] weather " + (storm ? "rain" : "clear")); }
}
