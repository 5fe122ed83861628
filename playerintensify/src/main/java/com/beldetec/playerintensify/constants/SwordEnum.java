/*
 * Lists every item that can be intensified. Each entry holds its material, a per-item numeric
 * amount, a category code with its matching name, the equipment slot it acts in and an on/off
 * flag. The flags come from the enable.* keys of ConfigUtil.CONFIG, defaulting to true, and are
 * evaluated once when the enum class is first initialized. ConfigUtil.init must therefore have run
 * before any code touches this enum, and later config changes do not update the flags. getEnum
 * maps a material to its enabled entry, and getMaterialList collects the enabled materials.
 */
package com.beldetec.playerintensify.constants;

import com.beldetec.playerintensify.util.ConfigUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.Material;
import org.bukkit.inventory.EquipmentSlot;

/**
 * 可强化列表
 */
@Getter
@AllArgsConstructor
public enum SwordEnum {
    /**
     * All sword entries share enable.sword, so one key switches the whole category on or off;
     * armor and axe entries share their keys the same way.
     */
    NETHERITE_SWORD(Material.NETHERITE_SWORD, 8, 1, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.sword", true), "sword"),
    DIAMOND_SWORD(Material.DIAMOND_SWORD, 7, 1, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.sword", true), "sword"),
    IRON_SWORD(Material.IRON_SWORD, 6, 1, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.sword", true), "sword"),
    GOLDEN_SWORD(Material.GOLDEN_SWORD, 4, 1, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.sword", true), "sword"),
    STONE_SWORD(Material.STONE_SWORD, 5, 1, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.sword", true), "sword"),
    WOODEN_SWORD(Material.WOODEN_SWORD, 4, 1, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.sword", true), "sword"),

    NETHERITE_HELMET(Material.NETHERITE_HELMET, 3, 2, EquipmentSlot.HEAD, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    NETHERITE_CHESTPLATE(Material.NETHERITE_CHESTPLATE, 8, 2, EquipmentSlot.CHEST, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    NETHERITE_LEGGINGS(Material.NETHERITE_LEGGINGS, 6, 2, EquipmentSlot.LEGS, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    NETHERITE_BOOTS(Material.NETHERITE_BOOTS, 3, 2, EquipmentSlot.FEET, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),

    DIAMOND_HELMET(Material.DIAMOND_HELMET, 3, 2, EquipmentSlot.HEAD, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    DIAMOND_CHESTPLATE(Material.DIAMOND_CHESTPLATE, 8, 2, EquipmentSlot.CHEST, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    DIAMOND_LEGGINGS(Material.DIAMOND_LEGGINGS, 6, 2, EquipmentSlot.LEGS, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    DIAMOND_BOOTS(Material.DIAMOND_BOOTS, 3, 2, EquipmentSlot.FEET, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),

    IRON_HELMET(Material.IRON_HELMET, 2, 2, EquipmentSlot.HEAD, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    IRON_CHESTPLATE(Material.IRON_CHESTPLATE, 6, 2, EquipmentSlot.CHEST, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    IRON_LEGGINGS(Material.IRON_LEGGINGS, 5, 2, EquipmentSlot.LEGS, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    IRON_BOOTS(Material.IRON_BOOTS, 2, 2, EquipmentSlot.FEET, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),

    GOLDEN_HELMET(Material.GOLDEN_HELMET, 2, 2, EquipmentSlot.HEAD, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    GOLDEN_CHESTPLATE(Material.GOLDEN_CHESTPLATE, 5, 2, EquipmentSlot.CHEST, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    GOLDEN_LEGGINGS(Material.GOLDEN_LEGGINGS, 3, 2, EquipmentSlot.LEGS, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    GOLDEN_BOOTS(Material.GOLDEN_BOOTS, 1, 2, EquipmentSlot.FEET, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),

    CHAINMAIL_HELMET(Material.CHAINMAIL_HELMET, 2, 2, EquipmentSlot.HEAD, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    CHAINMAIL_CHESTPLATE(Material.CHAINMAIL_CHESTPLATE, 5, 2, EquipmentSlot.CHEST, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    CHAINMAIL_LEGGINGS(Material.CHAINMAIL_LEGGINGS, 4, 2, EquipmentSlot.LEGS, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    CHAINMAIL_BOOTS(Material.CHAINMAIL_BOOTS, 1, 2, EquipmentSlot.FEET, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),

    LEATHER_HELMET(Material.LEATHER_HELMET, 1, 2, EquipmentSlot.HEAD, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    LEATHER_CHESTPLATE(Material.LEATHER_CHESTPLATE, 3, 2, EquipmentSlot.CHEST, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    LEATHER_LEGGINGS(Material.LEATHER_LEGGINGS, 2, 2, EquipmentSlot.LEGS, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),
    LEATHER_BOOTS(Material.LEATHER_BOOTS, 1, 2, EquipmentSlot.FEET, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),

    TURTLE_HELMET(Material.TURTLE_HELMET, 2, 2, EquipmentSlot.HEAD, ConfigUtil.CONFIG.getBoolean("enable.armor", true), "armor"),

    SHIELD(Material.SHIELD, 0, 3, EquipmentSlot.OFF_HAND, ConfigUtil.CONFIG.getBoolean("enable.shield", true), "shield"),

    NETHERITE_AXE(Material.NETHERITE_AXE, 10, 4, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.axe", true), "axe"),
    DIAMOND_AXE(Material.DIAMOND_AXE, 9, 4, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.axe", true), "axe"),

    TRIDENT(Material.TRIDENT, 9, 5, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.trident", true), "trident"),

    BOW(Material.BOW, 0, 6, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.bow", true), "bow"),
    CROSSBOW(Material.CROSSBOW, 0, 7, EquipmentSlot.HAND, ConfigUtil.CONFIG.getBoolean("enable.crossbow", true), "crossbow"),
    ;

    /**
     * Each material appears in only one entry, so getEnum can stop at the first match.
     */
    private final Material material;
    /**
     * Per-item value stored as a double although every constant is a whole number; it is 0 for
     * SHIELD, BOW and CROSSBOW.
     */
    private final double amount;
    /**
     * Category code that pairs one-to-one with typeStr: 1 sword, 2 armor, 3 shield, 4 axe, 5
     * trident, 6 bow, 7 crossbow.
     */
    private final int type;
    /**
     * Slot the item acts in. Armor maps to HEAD, CHEST, LEGS or FEET by piece, SHIELD maps to
     * OFF_HAND, and every weapon maps to HAND.
     */
    private final EquipmentSlot equipmentSlot;
    /**
     * Read from config when the enum is initialized; a false value hides the entry from both
     * getEnum and getMaterialList.
     */
    private final boolean enable;
    /**
     * Lowercase category name matching the suffix of the enable key it was read from, for example
     * sword for enable.sword.
     */
    private final String typeStr;

    /**
     * This is a linear scan that returns null for unlisted materials and for disabled entries.
     */
    public static SwordEnum getEnum(Material material) {
        for (SwordEnum swordEnum : SwordEnum.values()) {
            if (swordEnum.getMaterial().equals(material) && swordEnum.enable) {
                return swordEnum;
            }
        }
        return null;
    }

    /**
     * Returns a new list of enabled materials in declaration order, starting NETHERITE_SWORD,
     * DIAMOND_SWORD when swords are enabled. If every flag is false, the list is empty rather than
     * null.
     */
    public static List<Material> getMaterialList() {
        List<Material> materialList = new ArrayList<>();
        for (SwordEnum swordEnum : SwordEnum.values()) {
            if (swordEnum.enable) {
                materialList.add(swordEnum.getMaterial());
            }
        }
        return materialList;
    }

}
