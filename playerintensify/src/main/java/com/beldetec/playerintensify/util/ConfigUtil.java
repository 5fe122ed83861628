/*
 * Loads config.yml, storage.yml and zh_CN.yml from the data folder. On first run, each missing
 * file is copied from the bundled default; an existing file is never overwritten. init must run
 * before language messages or SQL setup, since those read these static fields.
 */
package com.beldetec.playerintensify.util;

import com.beldetec.playerintensify.lib.InitApi;
import com.beldetec.playerintensify.lib.constants.BaseConstants;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigUtil {
    public static YamlConfiguration CONFIG;

    public static void init() {
        CONFIG = load("config.yml");
        BaseConstants.STORAGE_CONFIG = load("storage.yml");
        BaseConstants.LANG_CONFIG = load("zh_CN.yml");
    }

    private static YamlConfiguration load(String fileName) {
        File file = new File(InitApi.PLUGIN.getDataFolder(), fileName);
        if (!file.exists()) {
            InitApi.PLUGIN.saveResource(fileName, false);
        }
        return YamlConfiguration.loadConfiguration(file);
    }
}
