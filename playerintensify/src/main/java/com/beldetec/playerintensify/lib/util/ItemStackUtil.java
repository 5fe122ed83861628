/*
 * Returns the main-hand item straight from the inventory.
 */
package com.beldetec.playerintensify.lib.util;

import org.bukkit.inventory.*;

public class ItemStackUtil {

    public static ItemStack getItemInMainHand(PlayerInventory playerInventory) {
        return playerInventory.getItemInMainHand();
    }
}
