// Stand-in for Bukkit's YAML configuration and its sections.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final Map<String, ?> map;

	public FileConfiguration(Object map) { this.map = (Map<String, ?>) map; }

	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public List<String> getStringList(String path) { return (List<String>) get(path); }
	public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration(get(path)); }
	/**
	 * deep is ignored here; Bukkit's getKeys(true) also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
