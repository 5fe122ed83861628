// Stand-in for bStats: its service cannot be reached from here.
package org.bstats.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin, int serviceId) {
        System.out.println("[bStats stand-in] " + plugin.getName() + " (" + serviceId + "): nothing is sent.");
    }
}
