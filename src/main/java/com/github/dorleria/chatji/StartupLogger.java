/*
 * Writes one info line to the "Minecraft" logger when the plugin is enabled or disabled, built
 * from the plugin descriptor's name and version.
 */
package com.github.dorleria.chatji;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public class StartupLogger {

    /**
     * Static, so the last constructed instance's plugin is used; enabled fails if no constructor
     * has run.
     */
    public static Main plugin;
    public final Logger logger;

    public StartupLogger(final Main instance) {
        this.logger = Logger.getLogger("Minecraft");
        StartupLogger.plugin = instance;
    }

    /**
     * true logs "has been enabled", false logs "has been disabled"; the rest of the line is the
     * same.
     */
    public void enabled(final boolean enabled) {
        if (enabled) {
            final PluginDescriptionFile pdfFile = StartupLogger.plugin.getDescription();
            this.logger.info(new StringBuilder("[ChatUtil] ").append(pdfFile.getName()).append(" v.").append(pdfFile.getVersion()).append(" has been enabled").toString());
        } else {
            final PluginDescriptionFile pdfFile = StartupLogger.plugin.getDescription();
            this.logger.info(new StringBuilder("[ChatUtil] ").append(pdfFile.getName()).append(" v.").append(pdfFile.getVersion()).append(" has been disabled").toString());
        }

    }
}
