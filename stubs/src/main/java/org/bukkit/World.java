// Stand-in for a Bukkit world, printing its changes.
package org.bukkit;

public class World {
	/**
	 * Time never advances here, unlike a Bukkit world.
	 */
	private long time;
	private boolean storm;

	public long getTime() { return time; }
	public void setTime(long time) { this.time = time; System.out.println("[world] time set to " + time); }
	public boolean hasStorm() { return storm; }
	public void setStorm(boolean storm) { this.storm = storm; System.out.println("[world] weather " + (storm ? "rain" : "clear")); }
}
