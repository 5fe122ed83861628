// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(JavaPlugin plugin, String key) {
    @Override
    public String toString() {
        return (plugin.getName() + ":" + key).toLowerCase();
    }
}
