/*
 * Bootstraps the plugin: keeps it in PLUGIN, then scans the plugin's own jar or class folder for
 * classes in a package and builds command handlers, tab completers and listeners from them, or
 * creates tables for them. getInstance has to run before any other method, since each one reads
 * PLUGIN. The init methods return this so calls chain, and checkVersion does its work off the main
 * thread.
 */
package com.beldetec.playerintensify.lib;

import com.beldetec.playerintensify.lib.api.*;
import com.beldetec.playerintensify.lib.command.IHandyCommandEvent;
import com.beldetec.playerintensify.lib.db.Db;
import com.beldetec.playerintensify.lib.util.*;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class InitApi {
    /**
     * Set by getInstance and read for the data folder, resources and scheduling; null until then.
     */
    public static JavaPlugin PLUGIN;
    private static final InitApi INSTANCE = new InitApi();

    public static InitApi getInstance(JavaPlugin plugin) {
        PLUGIN = plugin;
        return INSTANCE;
    }

    /**
     * 命令按第一个参数分发给包下的子命令, 包下的 TabCompleter 为其补全
     */
    public InitApi initCommand(String packageName) {
        List<IHandyCommandEvent> events = newInstances(packageName, IHandyCommandEvent.class);
        Command command = PLUGIN.getCommand(PLUGIN.getName());
        // The first handler whose command equals the first argument, ignoring case, runs; no
        // argument or no match sends paramFailureMsg, and a missing permission sends noPermission.
        command.setExecutor((sender, cmd, label, args) -> {
            IHandyCommandEvent event = events.stream().filter(e -> args.length > 0 && e.command().equalsIgnoreCase(args[0])).findFirst().orElse(null);
            if (event == null || !sender.hasPermission(event.permission())) {
                sender.sendMessage(BaseUtil.getLangMsg(event == null ? "paramFailureMsg" : "noPermission"));
            } else {
                // StopException only ends the command; any other exception still propagates.
                try {
                    event.onCommand(sender, cmd, label, args);
                } catch (AssertUtil.StopException ignored) {
                    // 断言失败, 消息已发送
                }
            }
            // Always true, so Bukkit never falls back to printing the usage text.
            return true;
        });
        // Every completer found is set in turn, so if there are several, the last one found wins.
        newInstances(packageName, TabCompleter.class).forEach(command::setTabCompleter);
        return this;
    }

    public InitApi initListener(String packageName) {
        newInstances(packageName, Listener.class).forEach(listener -> Bukkit.getPluginManager().registerEvents(listener, PLUGIN));
        return this;
    }

    /**
     * The connection is opened before the tables are created, since create runs through it.
     */
    public InitApi enableSql(String packageName) {
        StorageApi.enableSql();
        classes(packageName).forEach(entity -> Db.use(entity).execution().create());
        return this;
    }

    public InitApi addMetrics(int serviceId) {
        new Metrics(PLUGIN, serviceId);
        return this;
    }

    /**
     * 异步读取最新发布的 tag_name 与当前版本比较
     */
    public void checkVersion(boolean check, String url) {
        // With check false, nothing is scheduled and nothing is printed.
        if (!check) {
            return;
        }
        new BukkitRunnable() {
            @Override
            public void run() {
                String msg;
                try (InputStream in = new URL(url).openStream()) {
                    // Takes the text after the first "tag_name": " and an optional v, up to the
                    // next quote, e.g. {"tag_name": "v1.2"} gives 1.2; no such key throws, and the
                    // catch reports versionFailure.
                    String tag = new String(in.readAllBytes()).split("\"tag_name\"\\s*:\\s*\"v?")[1].split("\"")[0];
                    // Exact string equality with the plugin.yml version, so any other tag, even an
                    // older one, reports versionNew plus that tag.
                    msg = tag.equals(PLUGIN.getDescription().getVersion()) ? BaseUtil.getLangMsg("versionLatest") : BaseUtil.getLangMsg("versionNew") + tag;
                } catch (Exception e) {
                    msg = BaseUtil.getLangMsg("versionFailure");
                }
                MessageApi.sendConsoleMessage(msg);
            }
        }.runTaskAsynchronously(PLUGIN);
    }

    @SneakyThrows
    private <T> List<T> newInstances(String packageName, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Class<?> clazz : classes(packageName)) {
            if (type.isAssignableFrom(clazz)) {
                list.add(type.cast(clazz.getDeclaredConstructor().newInstance()));
            }
        }
        return list;
    }

    @SneakyThrows
    private List<Class<?>> classes(String packageName) {
        // The plugin's code source is a jar file, or a class folder when it runs unpacked.
        Path source = Path.of(PLUGIN.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        // A jar is opened as a zip file system, and a folder is walked directly;
        // try-with-resources skips the null.
        try (FileSystem jar = Files.isDirectory(source) ? null : FileSystems.newFileSystem(source);
             Stream<Path> paths = Files.walk(jar == null ? source : jar.getPath("/"))) {
            for (Path path : paths.toList()) {
                // The path relative to the root becomes a dotted name, e.g. com/x/A.class gives
                // com.x.A.class; sub-packages and nested classes match the prefix too.
                String name = (jar == null ? source : jar.getPath("/")).relativize(path).toString().replace('/', '.');
                if (name.startsWith(packageName + ".") && name.endsWith(".class")) {
                    // Strips the six characters of .class and loads without initializing, so
                    // static blocks wait until first use.
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, PLUGIN.getClass().getClassLoader()));
                }
            }
        }
        return classes;
    }
}
