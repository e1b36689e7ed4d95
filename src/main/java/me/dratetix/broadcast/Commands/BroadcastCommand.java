/*
 * Handles the /broadcast command for senders with broadcast.admin. The first argument picks the
 * audience: every player, players holding a named permission, or one online player. The remaining
 * words are joined and passed through HEXColor.message before sending. Missing or unknown
 * arguments get a red usage line back instead.
 */
package me.dratetix.broadcast.Commands;

import me.dratetix.broadcast.Util.HEXColor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadcastCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The permission check comes first, so even the help subcommand is refused without
        // broadcast.admin.
        if (sender.hasPermission("broadcast.admin")) {
            // With no arguments at all, only the help hint is sent.
            if (args.length != 0) {
                // Subcommands are matched case-insensitively, so "ALL" works as well.
                if (args[0].equalsIgnoreCase("all")) {
                    if (args.length > 1) {
                        String message = "";
                        // Joins every argument after the subcommand, each followed by a space. The
                        // != test compares references, not text. Example: [all, Hello, world]
                        // gives "Hello world " with a trailing space.
                        for (String argument : args) {
                            if (argument != args[0]) {
                                message += argument + " ";
                            }
                        }
                        Bukkit.broadcastMessage(HEXColor.message(message));
                    }
                    else {
                        sender.sendMessage(ChatColor.RED + "/broadcast all <message>");
                    }
                }
                else if (args[0].equalsIgnoreCase("permission")) {
                    // Needs the subcommand, a permission node and at least one message word, so
                    // three arguments minimum.
                    if (args.length > 2) {
                        String message = "";
                        for (String argument : args) {
                            if (argument != args[0] && argument != args[1]) {
                                message += argument + " ";
                            }
                        }
                        // Delivers only to recipients holding the node named in args[1].
                        Bukkit.broadcast(HEXColor.message(message), args[1]);
                    }
                    else {
                        sender.sendMessage(ChatColor.RED + "/broadcast permission <permission> <message>");
                    }
                }
                else if (args[0].equalsIgnoreCase("player")) {
                    if (args.length > 2) {
                        // The player is looked up by name, and getPlayer is only called after
                        // isOnline confirms they are present.
                        OfflinePlayer p = Bukkit.getOfflinePlayer(args[1]);
                        if (p.isOnline()) {
                            String message = "";
                            for (String argument : args) {
                                // Skips both the subcommand and the player name.
                                if (argument != args[0] && argument != args[1]) {
                                    message += argument + " ";
                                }
                            }
                            p.getPlayer().sendMessage(HEXColor.message(message));
                        }
                        else {
                            sender.sendMessage(ChatColor.RED + "Player is offline");
                        }
                    }
                    else {
                        sender.sendMessage(ChatColor.RED + "/broadcast player <player> <message>");
                    }
                }
                else if (args[0].equalsIgnoreCase("help")) {
                    sender.sendMessage(ChatColor.RED + "/broadcast all <message>");
                    sender.sendMessage(ChatColor.RED + "/broadcast permission <permission> <message>");
                    sender.sendMessage(ChatColor.RED + "/broadcast player <player> <message>");
                }
                else {
                    sender.sendMessage(ChatColor.RED + "/broadcast help");
                }
            }
            else {
                sender.sendMessage(ChatColor.RED + "/broadcast help");
            }
        }
        else {
            sender.sendMessage(ChatColor.RED + "No permissions");
        }

        // Always returns true, so Bukkit never shows the command's registered usage. Each error
        // path sends its own message instead.
        return true;
    }
}
