/*
 * Small helpers: colored language messages, lenient integer parsing, and a check for a loaded
 * plugin that reports to the console.
 */
package com.beldetec.playerintensify.lib.util;

import com.beldetec.playerintensify.lib.api.MessageApi;
import com.beldetec.playerintensify.lib.constants.BaseConstants;

import java.util.Objects;

import org.bukkit.*;

public class BaseUtil {

    /**
     * 语言文件的消息, 已转换颜色
     */
    public static String getLangMsg(String key) {
        // A missing key gives an empty string; LANG_CONFIG must already be loaded.
        return ChatColor.translateAlternateColorCodes('&', Objects.toString(BaseConstants.LANG_CONFIG.getString(key), ""));
    }

    /**
     * 不是整数时为 null
     */
    public static Integer isNumericToInt(String str) {
        try {
            // e.g. "12" gives 12, while "1.5", "abc" and null each give null.
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean hook(String pluginName, String succeedMsg, String failureMsg) {
        // Only checks whether the plugin is loaded; succeedMsg and failureMsg are language keys.
        boolean hooked = Bukkit.getPluginManager().getPlugin(pluginName) != null;
        MessageApi.sendConsoleMessage(getLangMsg(hooked ? succeedMsg : failureMsg));
        return hooked;
    }
}
