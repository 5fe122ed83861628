/*
 * Handles the up subcommand for players. It checks that the main hand holds an item that is listed
 * and enabled in SwordEnum, then runs one intensify attempt through IntensifyStrategy. It empties
 * the held stack when the result code is 2 and fires a PlayerIntensifyEvent carrying the result.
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
 * 命令主类:强化
 */
public class UpCommand implements IHandyCommandEvent {

    @Override
    public String command() {
        return "up";
    }

    @Override
    public String permission() {
        return "playerIntensify.up";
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

        // No target level is passed here, unlike AdminUpCommand, which calls the five-argument
        // overload with a level taken from its arguments.
        IntensifyResult intensifyResult = IntensifyStrategy.getInstance().intensify(player, itemInMainHand, false);
        //结果为2时清空手持物品
        if (intensifyResult.getResult() == 2) {
            // Setting the amount to 0 on the stack taken from the main hand clears it in place;
            // the event is still fired afterwards with the same result.
            itemInMainHand.setAmount(0);
        }
        // 事件回调
        Bukkit.getServer().getPluginManager().callEvent(new PlayerIntensifyEvent(intensifyResult));
    }

}
