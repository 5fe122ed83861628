/*
 * Value object passed from IntensifyStrategy to PlayerIntensifyEvent; level is the item's level
 * after the attempt.
 */
package com.beldetec.playerintensify.param;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * 强化结果, result: 0失败 1成功 2消失 3掉级
 */
@Data
@AllArgsConstructor
public class IntensifyResult {
    private Player player;
    private ItemStack itemStack;
    private int level;
    private int result;
}
