/*
 * Sets one config value together with its comments, then writes the whole config to the named file
 * in the plugin data folder.
 */
package com.beldetec.playerintensify.lib.util;

import com.beldetec.playerintensify.lib.InitApi;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class HandyConfigUtil {

    public static void setPath(YamlConfiguration config, String path, Object value, List<String> comments, String fileName) {
        config.set(path, value);
        config.setComments(path, comments);
        config.save(new File(InitApi.PLUGIN.getDataFolder(), fileName));
    }
}
