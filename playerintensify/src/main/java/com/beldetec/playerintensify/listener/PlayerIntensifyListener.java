/*
 * Turns each PlayerIntensifyEvent into counter changes: it loads the player's row by UUID or
 * starts a new one, bumps sum and the counter for the result code, then inserts when id is null
 * and updates by UUID otherwise. For an existing row, the stored player name is left as it was.
 */
package com.beldetec.playerintensify.listener;

import com.beldetec.playerintensify.entity.PlayerIntensifyEntity;
import com.beldetec.playerintensify.event.PlayerIntensifyEvent;
import com.beldetec.playerintensify.param.IntensifyResult;
import com.beldetec.playerintensify.service.PlayerIntensifyService;

import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;

/**
 * 记录每次强化结果
 */
public class PlayerIntensifyListener implements Listener {

    @EventHandler
    public void onIntensify(PlayerIntensifyEvent event) {
        IntensifyResult result = event.getIntensifyResult();
        String playerUuid = result.getPlayer().getUniqueId().toString();
        PlayerIntensifyEntity entity = PlayerIntensifyService.getInstance().findByUuid(playerUuid);
        if (entity == null) {
            entity = new PlayerIntensifyEntity();
            entity.setPlayerName(result.getPlayer().getName());
            entity.setPlayerUuid(playerUuid);
        }
        // Every attempt counts toward sum, whatever its result.
        entity.setSum(entity.getSum() + 1);
        if (result.getResult() == 1) {
            entity.setSucceedNum(entity.getSucceedNum() + 1);
            // Counts successes that reach level 10 or more, e.g. a success to 12 adds 1.
            entity.setTenNum(entity.getTenNum() + (result.getLevel() >= 10 ? 1 : 0));
            // Only a strictly higher level replaces the record, so an equal level keeps the
            // earlier item's name.
            if (result.getLevel() > entity.getMaxLevel()) {
                ItemStack item = result.getItemStack();
                entity.setMaxLevel(result.getLevel());
                // Uses the display name when one is set, otherwise the material name, e.g.
                // DIAMOND_SWORD.
                entity.setMaxLevelName(item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : item.getType().name());
                entity.setMaterialName(item.getType().name());
            }
        } else if (result.getResult() == 2) {
            entity.setVanishNum(entity.getVanishNum() + 1);
        } else if (result.getResult() == 3) {
            entity.setLevelOffNum(entity.getLevelOffNum() + 1);
        } else {
            // Result 0 and any code other than 1, 2 or 3 count as failure.
            entity.setFailureNum(entity.getFailureNum() + 1);
        }
        if (entity.getId() == null) {
            PlayerIntensifyService.getInstance().add(entity);
        } else {
            PlayerIntensifyService.getInstance().update(entity);
        }
    }
}
