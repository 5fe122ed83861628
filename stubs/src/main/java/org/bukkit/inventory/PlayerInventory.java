// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import lombok.Setter;
import org.bukkit.Material;

public class PlayerInventory {
    @Setter
    private ItemStack itemInMainHand;

    public ItemStack getItemInMainHand() {
        return itemInMainHand == null || itemInMainHand.getAmount() < 1 ? new ItemStack(Material.AIR) : itemInMainHand;
    }
}
