// Stand-in for Bukkit's plugin base.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration("/config.yml");
    private final PluginDescriptionFile description = new PluginDescriptionFile();

    /**
     * These are abstract here, while Bukkit gives onEnable, onDisable and onCommand default
     * bodies.
     */
    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
    public PluginDescriptionFile getDescription() { return description; }
    public FileConfiguration getConfig() { return config; }
}
