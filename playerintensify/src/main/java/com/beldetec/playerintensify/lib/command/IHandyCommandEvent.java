/*
 * Sub-command contract: InitApi calls onCommand only when the sender holds permission().
 */
package com.beldetec.playerintensify.lib.command;

import org.bukkit.command.*;

/**
 * 子命令, command() 为命令的第一个参数
 */
public interface IHandyCommandEvent {

    String command();

    String permission();

    void onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
