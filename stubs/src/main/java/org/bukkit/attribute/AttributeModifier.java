// Stand-in for the Bukkit API.
package org.bukkit.attribute;

import lombok.Value;
import org.bukkit.inventory.EquipmentSlot;

import java.util.UUID;

@Value
public class AttributeModifier {
    UUID uniqueId;
    String name;
    double amount;
    Operation operation;
    EquipmentSlot slot;

    public enum Operation {
        /**
         * Bukkit's Operation also has ADD_SCALAR and MULTIPLY_SCALAR_1.
         */
        ADD_NUMBER
    }
}
