/*
 * Performs one intensify attempt on an item: reads the current level from its lore, rolls against
 * the configured odds, and on success or level loss rewrites the level line and the attribute
 * modifier. It then messages the player and returns an IntensifyResult. On failure or vanish the
 * item is left as it was, and only the result code reports the outcome. The one shared instance
 * keeps a single Random for all rolls.
 */
package com.beldetec.playerintensify.intensify;

import com.beldetec.playerintensify.constants.SwordEnum;
import com.beldetec.playerintensify.lib.util.BaseUtil;
import com.beldetec.playerintensify.param.IntensifyResult;
import com.beldetec.playerintensify.util.ConfigUtil;

import java.util.*;

import lombok.Getter;
import org.bukkit.attribute.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IntensifyStrategy {
    @Getter
    private static final IntensifyStrategy instance = new IntensifyStrategy();
    private static final String[] RESULT_MSG = {"intensifyFailure", "intensifySucceed", "intensifyVanish", "intensifyLevelOff"};
    private final Random random = new Random();

    /**
     * Normal attempt with no admin override, so the target is always the old level plus one.
     */
    public IntensifyResult intensify(Player player, ItemStack itemStack, boolean protect) {
        return intensify(player, itemStack, protect, false, null);
    }

    /**
     * 等级在 lore 的 intensifyLevel 行. 管理员必定成功, 到 level 或下一级;
     * 否则按 probability.<下一级> 的 [成功, 掉级, 消失] 百分比掷一次, protect 时不掉级不消失
     */
    public IntensifyResult intensify(Player player, ItemStack itemStack, boolean protect, boolean admin, Integer level) {
        ItemMeta itemMeta = itemStack.getItemMeta();
        // Works on a copy of the lore so it can be edited; missing lore counts as empty.
        List<String> lore = new ArrayList<>(itemMeta.getLore() == null ? List.of() : itemMeta.getLore());
        String prefix = BaseUtil.getLangMsg("intensifyLevel");
        // The first line that starts with the prefix gives the level, e.g. the prefix followed by
        // 7 gives 7; no such line gives 0, and a non-numeric rest throws NumberFormatException.
        int oldLevel = lore.stream().filter(line -> line.startsWith(prefix)).mapToInt(line -> Integer.parseInt(line.substring(prefix.length()))).findFirst().orElse(0);
        int newLevel = admin && level != null ? level : oldLevel + 1;
        // Odds are read for the target level, e.g. going from 3 to 4 reads probability.4.
        List<Integer> probability = new ArrayList<>(ConfigUtil.CONFIG.getIntegerList("probability." + newLevel));
        // Padding with zeros keeps get(0..2) in range, so a missing key or short list counts the
        // absent percentages as 0, e.g. [60] means 60% success and 40% plain failure.
        probability.addAll(List.of(0, 0, 0));
        int roll = random.nextInt(100);
        // 0失败 1成功 2消失 3掉级
        int result = admin || roll < probability.get(0) ? 1 : protect ? 0 : roll < probability.get(0) + probability.get(1) ? 3
                : roll < probability.get(0) + probability.get(1) + probability.get(2) ? 2 : 0;
        if (result != 1) {
            // Level loss drops one but never below 0, e.g. 0 stays 0; failure and vanish keep the
            // old level, so the message and result show it.
            newLevel = result == 3 ? Math.max(0, oldLevel - 1) : oldLevel;
        }
        // Only success and level loss change the item.
        if (result == 1 || result == 3) {
            // Removing every old level line first keeps exactly one on the item.
            lore.removeIf(line -> line.startsWith(prefix));
            lore.add(prefix + newLevel);
            itemMeta.setLore(lore);
            SwordEnum swordEnum = SwordEnum.getEnum(itemStack.getType());
            // Items whose base amount is 0 get only the lore change; type 2 scales armor, every
            // other type attack damage.
            if (swordEnum.getAmount() > 0) {
                Attribute attribute = swordEnum.getType() == 2 ? Attribute.GENERIC_ARMOR : Attribute.GENERIC_ATTACK_DAMAGE;
                // Dropping the old modifier first stops bonuses from stacking across attempts;
                // each new one gets a random UUID.
                itemMeta.removeAttributeModifier(attribute);
                // Value is base amount plus level times increase.<typeStr>, e.g. base 7, level 3
                // and increase 0.5 give 8.5.
                itemMeta.addAttributeModifier(attribute, new AttributeModifier(UUID.randomUUID(), "playerIntensify", swordEnum.getAmount()
                        + newLevel * ConfigUtil.CONFIG.getDouble("increase." + swordEnum.getTypeStr()), AttributeModifier.Operation.ADD_NUMBER, swordEnum.getEquipmentSlot()));
            }
            // getItemMeta hands out a copy, so the edits reach the item only through setItemMeta.
            itemStack.setItemMeta(itemMeta);
        }
        // The message key is picked by result code and followed by the level, e.g. failure at
        // level 4 ends in 4.
        player.sendMessage(BaseUtil.getLangMsg(RESULT_MSG[result]) + newLevel);
        return new IntensifyResult(player, itemStack, newLevel, result);
    }
}
