// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import lombok.Data;
import org.bukkit.attribute.*;

import java.util.*;

@Data
public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Attribute, List<AttributeModifier>> attributeModifiers = new EnumMap<>(Attribute.class);

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        // This stub accepts a modifier whose id is already applied, while Bukkit throws for it.
        return attributeModifiers.computeIfAbsent(attribute, key -> new ArrayList<>()).add(modifier);
    }

    public boolean removeAttributeModifier(Attribute attribute) {
        return attributeModifiers.remove(attribute) != null;
    }
}
