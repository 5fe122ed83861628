/*
 * Lists the card types; getTypes gives their names in lower case, e.g. SWORD becomes sword.
 */
package com.beldetec.playerintensify.constants;

import java.util.*;

/**
 * 强化卡类型, 即 SwordEnum 的 typeStr
 */
public enum IntensifyCardEnum {
    SWORD, ARMOR, SHIELD, AXE, TRIDENT, BOW, CROSSBOW;

    public static List<String> getTypes() {
        return Arrays.stream(values()).map(type -> type.name().toLowerCase()).toList();
    }
}
