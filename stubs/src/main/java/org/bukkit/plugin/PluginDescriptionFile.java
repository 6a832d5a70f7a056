// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml.
package org.bukkit.plugin;

import org.bukkit.configuration.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile extends FileConfiguration {
	/**
	 * Loads /plugin.yml itself; Bukkit's constructor takes a stream.
	 */
	public PluginDescriptionFile() { super(new Yaml().load(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml"))); }

	public String getName() { return getString("name"); }
	public String getVersion() { return getString("version"); }
}
