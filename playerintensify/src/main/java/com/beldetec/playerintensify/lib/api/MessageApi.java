/*
 * Sends text to a sender or to the server console after turning & color codes into section-sign
 * codes, e.g. &3 becomes §3.
 */
package com.beldetec.playerintensify.lib.api;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class MessageApi {

    public static void sendConsoleMessage(String msg) {
        sendMessage(Bukkit.getConsoleSender(), msg);
    }

    public static void sendMessage(CommandSender sender, String msg) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }
}
