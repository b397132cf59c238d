// Stand-in for the Minecraft server: loads the plugin and plays "<player> <text>" lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static PluginManager pluginManager;

    public static Player[] getOnlinePlayers() { return players.values().toArray(new Player[0]); }
    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * Bukkit has no main; this one enables the plugin, replays each stdin line as a command or
     * chat from that player, then disables it.
     */
    public static void main(String[] operators) throws Exception {
        players.clear();
        pluginManager = new PluginManager();
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getString("main")).newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] line = in.nextLine().split(" ", 2), args = line[1].substring(1).split(" ");
            Player player = players.computeIfAbsent(line[0], name -> new Player(name, Arrays.asList(operators).contains(name)));
            if (line[1].startsWith("/")) {
                if (!plugin.onCommand(player, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length)))
                    player.sendMessage(plugin.getDescription().getString("commands." + args[0] + ".usage"));
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line[1]);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) for (Player to : getOnlinePlayers()) to.sendMessage("<" + player.getName() + "> " + line[1]);
            }
        }
        plugin.onDisable();
    }
}
