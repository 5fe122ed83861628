// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
    public abstract String getIdentifier();

    public abstract String onPlaceholderRequest(Player player, String params);

    /**
     * This stub always returns true, but PlaceholderAPI's register can return false when
     * registration fails.
     */
    public boolean register() {
        PlaceholderAPI.EXPANSIONS.put(getIdentifier().toLowerCase(), this);
        return true;
    }
}
