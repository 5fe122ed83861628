/*
 * Registers a shaped recipe under the plugin's ryanCokes key. It yields one sugar named by the
 * ryanCokes language message, made with sugar in the corners, gold ingots on the edges and a
 * diamond in the centre. The language file must be loaded first.
 */
package com.beldetec.playerintensify.util;

import com.beldetec.playerintensify.lib.util.BaseUtil;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class IntensifyUtil {

    /**
     * 注册强化材料瑞安可乐的合成表
     */
    public static void addRecipe(JavaPlugin plugin) {
        ItemStack ryanCokes = new ItemStack(Material.SUGAR);
        ItemMeta itemMeta = ryanCokes.getItemMeta();
        itemMeta.setDisplayName(BaseUtil.getLangMsg("ryanCokes"));
        ryanCokes.setItemMeta(itemMeta);
        Bukkit.addRecipe(new ShapedRecipe(new NamespacedKey(plugin, "ryanCokes"), ryanCokes).shape("ABA", "BCB", "ABA")
                .setIngredient('A', Material.SUGAR).setIngredient('B', Material.GOLD_INGOT).setIngredient('C', Material.DIAMOND));
    }
}
