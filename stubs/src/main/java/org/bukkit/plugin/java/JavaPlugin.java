// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import server.Console;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        // Looks up Console.commands, not the commands the plugin's plugin.yml declares.
        return Console.commands.get(name);
    }
}
