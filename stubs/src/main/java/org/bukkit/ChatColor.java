// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    DARK_AQUA;

    @Override
    public String toString() {
        return "§3";
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, the code letter here keeps its case.
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
