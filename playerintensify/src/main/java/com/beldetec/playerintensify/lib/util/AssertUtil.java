/*
 * Guard helpers for commands: a failed check sends the message and throws StopException, which
 * InitApi's executor catches to end the command.
 */
package com.beldetec.playerintensify.lib.util;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * 失败时发送消息并中断命令
 */
public class AssertUtil {

    public static class StopException extends RuntimeException {
    }

    public static Player notPlayer(CommandSender sender, String msg) {
        notTrue(!(sender instanceof Player), sender, msg);
        return (Player) sender;
    }

    /**
     * A true condition means failure.
     */
    public static void notTrue(boolean condition, CommandSender sender, String msg) {
        if (condition) {
            sender.sendMessage(msg);
            throw new StopException();
        }
    }
}
