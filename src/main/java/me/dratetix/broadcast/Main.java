/*
 * Plugin entry point that binds the broadcast command to a BroadcastCommand executor on enable;
 * disabling does nothing.
 */
package me.dratetix.broadcast;

import me.dratetix.broadcast.Commands.BroadcastCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("broadcast").setExecutor(new BroadcastCommand());
    }

    @Override
    public void onDisable() {

    }
}
