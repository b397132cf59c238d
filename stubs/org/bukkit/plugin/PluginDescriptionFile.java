// Stand-in for Bukkit's plugin.yml reader.
package org.bukkit.plugin;

/**
 * Bukkit's version is not a FileConfiguration and has no getString.
 */
public class PluginDescriptionFile extends org.bukkit.configuration.file.FileConfiguration {
    public PluginDescriptionFile() { super("/plugin.yml"); }
    public String getName() { return getString("name"); }
    public String getVersion() { return getString("version"); }
}
