/*
 * Handles the adminUp subcommand. It checks that a player is holding an item that is listed and
 * enabled in SwordEnum, and optionally reads a target level from the second argument. It then runs
 * IntensifyStrategy on the held item and fires a PlayerIntensifyEvent with the result.
 */
package com.beldetec.playerintensify.command.admin;

import com.beldetec.playerintensify.constants.SwordEnum;
import com.beldetec.playerintensify.event.PlayerIntensifyEvent;
import com.beldetec.playerintensify.intensify.IntensifyStrategy;
import com.beldetec.playerintensify.lib.command.IHandyCommandEvent;
import com.beldetec.playerintensify.lib.util.AssertUtil;
import com.beldetec.playerintensify.lib.util.BaseUtil;
import com.beldetec.playerintensify.lib.util.ItemStackUtil;
import com.beldetec.playerintensify.param.IntensifyResult;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * 命令主类:管理员强化
 */
public class AdminUpCommand implements IHandyCommandEvent {

    @Override
    public String command() {
        return "adminUp";
    }

    @Override
    public String permission() {
        return "playerIntensify.adminUp";
    }

    @Override
    public void onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = AssertUtil.notPlayer(sender, BaseUtil.getLangMsg("noPlayerFailureMsg"));

        //判断手持是否为空
        ItemStack itemInMainHand = ItemStackUtil.getItemInMainHand(player.getInventory());
        AssertUtil.notTrue(Material.AIR.equals(itemInMainHand.getType()), sender, BaseUtil.getLangMsg("noAir"));

        //判断手持是否在强化范围内。
        SwordEnum swordEnum = SwordEnum.getEnum(itemInMainHand.getType());
        if (swordEnum == null) {
            sender.sendMessage(BaseUtil.getLangMsg("noIntensify"));
            return;
        }

        // Stays null unless exactly two arguments are given. For adminUp 5, args is ["adminUp",
        // "5"] and newLevel becomes 5, while a non-numeric value such as "abc" sends
        // amountFailureMsg and stops.
        Integer newLevel = null;
        //从args中判断指定升级多少
        if (args.length == 2) {
            newLevel = BaseUtil.isNumericToInt(args[1]);
            if (newLevel == null) {
                sender.sendMessage(BaseUtil.getLangMsg("amountFailureMsg"));
                return;
            }
        }
        // Unlike UpCommand, the result code is not checked here, so this command never clears the
        // held stack; the event fires for every result.
        IntensifyResult intensifyResult = IntensifyStrategy.getInstance().intensify(player, itemInMainHand, false, true, newLevel);

        // 事件回调
        Bukkit.getServer().getPluginManager().callEvent(new PlayerIntensifyEvent(intensifyResult));
    }

}
