// Stand-in for the Bukkit API.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_ARMOR, GENERIC_ATTACK_DAMAGE
}
