/*
 * Registers the plugin's listeners and logs enabling and disabling, and handles commands that
 * toggle a name in one of the listeners' maps. The ac command toggles the sender in the ac map,
 * and any other command toggles the name given in args[0] in muteplayers. A name that is present
 * as a key means on, and each new entry starts with an empty block list.
 */
package com.github.dorleria.chatji;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public final Listeners listeners = new Listeners(this);
    public final StartupLogger startupLogger = new StartupLogger(this);

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this.listeners, this);
        this.startupLogger.enabled(true);
    }

    @Override
    public void onDisable() {
        this.startupLogger.enabled(false);
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        // Any command not named ac is treated as the player toggle, so it needs a target name in
        // args[0].
        final boolean ac = cmd.getName().equals("ac");
        if (!sender.hasPermission("chaji.adminchat")) {
            sender.sendMessage("Not permitted");
        } else if (!ac && args.length == 0) {
            // Returning false makes the server send the command's usage line, as a bare /silence
            // does in the tests.
            return false;
        } else {
            final String name = ac ? sender.getName() : args[0];
            final HashMap<String, ArrayList<Block>> players = ac ? this.listeners.ac : this.listeners.muteplayers;
            // The remove call both clears an entry and reports whether one existed. The first /ac
            // returns null, so the sender is added; the second /ac removes them and reports off.
            final boolean on = players.remove(name) == null;
            if (on) {
                players.put(name, new ArrayList<Block>());
            }
            sender.sendMessage((ac ? "Admin chat " : name + " silenced: ") + (on ? "on" : "off"));
        }
        return true;
    }
}
