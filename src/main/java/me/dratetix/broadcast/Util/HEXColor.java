/*
 * Replaces each #rrggbb hex code with its Bungee color sequence, then turns &-prefixed codes into
 * section-sign color codes.
 */
package me.dratetix.broadcast.Util;

import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

public class HEXColor {
    public static String message(String message) {
        message = Pattern.compile("#[0-9a-fA-F]{6}").matcher(message).replaceAll(hex -> ChatColor.of(hex.group()).toString());
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
