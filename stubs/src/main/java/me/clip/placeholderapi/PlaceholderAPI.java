// Stand-in for the PlaceholderAPI plug-in.
package me.clip.placeholderapi;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import java.util.*;
import java.util.regex.*;

public class PlaceholderAPI extends JavaPlugin {
    public static final Map<String, PlaceholderExpansion> EXPANSIONS = new HashMap<>();

    public static String setPlaceholders(Player player, String text) {
        return Pattern.compile("%([^_%]+)_([^%]+)%").matcher(text).replaceAll(match -> {
            PlaceholderExpansion expansion = EXPANSIONS.get(match.group(1).toLowerCase());
            // Calls onPlaceholderRequest directly, whereas PlaceholderAPI routes the request
            // through the expansion's onRequest.
            String value = expansion == null ? null : expansion.onPlaceholderRequest(player, match.group(2));
            return Matcher.quoteReplacement(value == null ? match.group() : value);
        });
    }
}
