// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import server.Console;

public final class Bukkit {
    public static int broadcastMessage(String message) {
        // This checks no permission, unlike Bukkit, which limits it to bukkit.broadcast.user.
        return broadcast(message, null);
    }

    public static int broadcast(String message, String permission) {
        List<Console> recipients = new ArrayList<>(Console.players.values());
        recipients.add(Console.console);
        recipients.removeIf(sender -> permission != null && !sender.hasPermission(permission));
        recipients.forEach(sender -> sender.sendMessage(message));
        return recipients.size();
    }

    public static OfflinePlayer getOfflinePlayer(String name) {
        return Console.players.getOrDefault(name, new Console(name, List.of()));
    }
}
