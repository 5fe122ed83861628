/*
 * Shared storage and language configs, null until ConfigUtil.init loads them.
 */
package com.beldetec.playerintensify.lib.constants;

import org.bukkit.configuration.file.YamlConfiguration;

public class BaseConstants {
    public static YamlConfiguration STORAGE_CONFIG;
    public static YamlConfiguration LANG_CONFIG;
}
