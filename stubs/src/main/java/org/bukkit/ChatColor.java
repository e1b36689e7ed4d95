// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {
    public static final String RED = "\u00a7c";
}
