// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import lombok.Data;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Data
public class ItemStack {
    private final Material type;
    private int amount = 1;
    /**
     * The getter returns this object itself, while Bukkit's getItemMeta returns a copy.
     */
    private ItemMeta itemMeta = new ItemMeta();
}
