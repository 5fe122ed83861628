/*
 * Plugin entry point that wires the rest of the plugin together when the server enables it.
 * onEnable stores the instance and loads configuration. It then adds the crafting recipes, probes
 * for the HolographicDisplays and PlaceholderAPI plugins and prints a console banner. Through
 * InitApi it registers commands, listeners, SQL entities, metrics and the update check, and
 * finally starts the scheduled tasks. onDisable closes the shared SQL manager, and other classes
 * reach the running plugin through the static getInstance.
 */
package com.beldetec.playerintensify;

import com.beldetec.playerintensify.lib.InitApi;
import com.beldetec.playerintensify.lib.api.MessageApi;
import com.beldetec.playerintensify.lib.util.BaseUtil;
import com.beldetec.playerintensify.lib.util.SqlManagerUtil;
import com.beldetec.playerintensify.util.ConfigUtil;
import com.beldetec.playerintensify.util.IntensifyUtil;
import com.beldetec.playerintensify.util.PlaceholderUtil;
import com.beldetec.playerintensify.util.ScheduledTask;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * 玩家强化主类
 */
public class PlayerIntensify extends JavaPlugin {

    /**
     * Set as the very first step of onEnable, so getInstance returns null before enabling and the
     * live plugin afterwards; ConvertCommand relies on it to schedule its async task.
     */
    private static PlayerIntensify INSTANCE;

    /**
     * Holds the result of the HolographicDisplays hook and stays false until onEnable has run that
     * hook.
     */
    public static boolean USE_HOLOGRAPHIC_DISPLAYS = false;

    @Override
    public void onEnable() {
        INSTANCE = this;
        // ConfigUtil.init runs right after this and before the recipe, the hooks and checkVersion,
        // which reads isCheckUpdate from ConfigUtil.CONFIG.
        InitApi initApi = InitApi.getInstance(this);

        //configFile配置文件操作
        ConfigUtil.init();

        // addRecipe增加强化合成表
        IntensifyUtil.addRecipe(this);

        // USE_HOLOGRAPHIC_DISPLAYS是否使用悬浮字
        USE_HOLOGRAPHIC_DISPLAYS = BaseUtil.hook("HolographicDisplays", "HolographicDisplaysSucceedMsg", "HolographicDisplaysFailureMsg");

        //格式化标签注册类
        if (BaseUtil.hook("PlaceholderAPI", "placeholderAPISucceedMsg", "placeholderAPIFailureMsg")) {
            // Registration happens only when the PlaceholderAPI hook succeeds, so the placeholder
            // class is not constructed on servers without that plugin.
            new PlaceholderUtil(this).register();
        }

        List<String> logoList = Arrays.asList(
                "",
                " ____  _                      ___       _                 _  __       ",
                "|  _ \\| | __ _ _   _  ___ _ _|_ _|_ __ | |_ ___ _ __  ___(_)/ _|_   _ ",
                "| |_) | |/ _` | | | |/ _ \\ '__| || '_ \\| __/ _ \\ '_ \\/ __| | |_| | | |",
                "|  __/| | (_| | |_| |  __/ |  | || | | | ||  __/ | | \\__ \\ |  _| |_| |",
                "|_|   |_|\\__,_|\\__, |\\___|_| |___|_| |_|\\__\\___|_| |_|___/_|_|  \\__, |",
                "               |___/                                            |___/  "
        );
        for (String logo : logoList) {
            MessageApi.sendConsoleMessage(ChatColor.DARK_AQUA + logo);
        }

        //注册命令
        initApi.initCommand("com.beldetec.playerintensify.command")
                //注册其它事件
                .initListener("com.beldetec.playerintensify.listener")
                .enableSql("com.beldetec.playerintensify.entity")
                //增加bstats插件统计
                .addMetrics(10303)
                .checkVersion(ConfigUtil.CONFIG.getBoolean("isCheckUpdate"),
                        "https://api.github.com/repos/example-user/PlayerIntensifyVersions/releases/latest");

        // 启动定时任务
        ScheduledTask.init();

        //自定义启动验证信息
        MessageApi.sendConsoleMessage("§a已成功载入服务器！");
        MessageApi.sendConsoleMessage("§aAuthor:exampleauthor QQ群:100000000");
    }

    @Override
    public void onDisable() {
        // Closes the shared SQL manager instance before the unload messages go to the console.
        SqlManagerUtil.getInstance().close();
        //自定义卸载信息
        MessageApi.sendConsoleMessage("§a已成功卸载！");
        MessageApi.sendConsoleMessage("§aAuthor:exampleauthor QQ群:100000000");
    }

    public static PlayerIntensify getInstance() {
        return INSTANCE;
    }

}
