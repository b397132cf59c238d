// Stand-in for Bukkit's command sender: an operator has every permission; messages print.
package org.bukkit.command;

public class CommandSender {
    private final String name;
    private final boolean operator;

    public CommandSender(String name, boolean operator) { this.name = name; this.operator = operator; }
    public String getName() { return name; }
    public boolean hasPermission(String permission) { return operator; }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
