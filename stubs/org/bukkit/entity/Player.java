// Stand-in for Bukkit's player.
package org.bukkit.entity;

public class Player extends org.bukkit.command.CommandSender {
    public Player(String name, boolean operator) { super(name, operator); }
}
