/*
 * Routes each async chat message: a sender whose name is a key in ac but not in muteplayers has
 * the message cancelled and re-sent, in the configured admin-chat format, only to online players
 * holding the chaji.adminchat permission. A sender whose name is in muteplayers has the message
 * cancelled and gets a notice instead. The two handlers share the two name-keyed maps, and the
 * mute check keeps their cases apart.
 */
package com.github.dorleria.chatji;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Listeners implements Listener {

    /**
     * Static and set by each constructor call, so the most recently constructed listener's plugin
     * is used by every instance; it must be set before a chat event runs, since the config is read
     * through it.
     */
    public static Main plugin;

    public Listeners(final Main instance) {
        Listeners.plugin = instance;
    }

    /**
     * Only key membership by player name is checked here; the block lists are never read in this
     * class.
     */
    public final HashMap<String, ArrayList<Block>> ac = new HashMap<String, ArrayList<Block>>();
    public final HashMap<String, ArrayList<Block>> muteplayers = new HashMap<String, ArrayList<Block>>();

    @EventHandler
    public void adminChatStuff(final AsyncPlayerChatEvent event) {
        final Player subject = event.getPlayer();
        // A muted player who is also in ac is skipped here, so silencedNoChat alone handles them
        // and their message never reaches admins.
        if (this.ac.containsKey(subject.getName()) && !this.muteplayers.containsKey(subject.getName())) {
            event.setCancelled(true);
            final Player[] onlinePlayers;
            final int length = (onlinePlayers = Bukkit.getOnlinePlayers()).length;
            for (int i = 0; i < length; ++i) {
                final Player players = onlinePlayers[i];
                // The sender sees the message only if they hold the permission too. $name and
                // $message are substituted after the %-codes and quote removal, so a message such
                // as "50%c off" keeps its text and apostrophes.
                if (players.hasPermission("chaji.adminchat")) {
                    // Fill in the configured format and turn %-codes into chat colors and styles
                    players.sendMessage(Listeners.plugin.getConfig().getString("Admin-chat-format").replace("%1", ChatColor.DARK_BLUE.toString()).replace("%2", ChatColor.DARK_GREEN.toString()).replace("%3", ChatColor.DARK_AQUA.toString()).replace("%4", ChatColor.DARK_RED.toString()).replace("%5", ChatColor.DARK_PURPLE.toString()).replace("%6", ChatColor.GOLD.toString()).replace("%7", ChatColor.GRAY.toString()).replace("%8", ChatColor.DARK_GRAY.toString()).replace("%9", ChatColor.BLUE.toString()).replace("%0", ChatColor.BLACK.toString()).replace("%c", ChatColor.RED.toString()).replace("%e", ChatColor.YELLOW.toString()).replace("%a", ChatColor.GREEN.toString()).replace("%b", ChatColor.AQUA.toString()).replace("%d", ChatColor.LIGHT_PURPLE.toString()).replace("%f", ChatColor.WHITE.toString()).replace("%l", ChatColor.BOLD.toString()).replace("%r", ChatColor.RESET.toString()).replace("%k", ChatColor.MAGIC.toString()).replace("%n", ChatColor.UNDERLINE.toString()).replace("%o", ChatColor.ITALIC.toString()).replace("%m", ChatColor.STRIKETHROUGH.toString()).replace("'", "").replace("$name", subject.getName()).replace("$message", event.getMessage()));
                }
            }
        }
    }

    @EventHandler
    public void silencedNoChat(final AsyncPlayerChatEvent event) {
        if (this.muteplayers.containsKey(event.getPlayer().getName())) {
            event.setCancelled(true);
            // Blank lines before and after set the notice apart from surrounding chat.
            event.getPlayer().sendMessage("");
            event.getPlayer().sendMessage(ChatColor.AQUA + "You may not send chat messages when you're silenced");
            event.getPlayer().sendMessage("");
        }
    }
}
