// Stand-in for Bukkit's block.
package org.bukkit.block;

public interface Block {}
