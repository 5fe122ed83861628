// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.*;

@Getter
@RequiredArgsConstructor
public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;

    /**
     * This stub drops the shape and the ingredients, while Bukkit stores and validates them.
     */
    public ShapedRecipe shape(String... shape) {
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        return this;
    }
}
