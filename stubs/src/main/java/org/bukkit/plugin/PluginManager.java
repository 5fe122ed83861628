// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import lombok.SneakyThrows;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Collection<JavaPlugin> getPlugins() {
        return plugins.values();
    }

    /** Plug-ins with soft dependencies are enabled last. */
    @SneakyThrows
    public void loadPlugins(File folder) {
        List<JavaPlugin> list = new ArrayList<>();
        // This stub reads each plugin.yml on the classpath and uses the folder only for data
        // folders, while Bukkit loads plugin jars from the folder.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            PluginDescriptionFile description = new PluginDescriptionFile();
            description.load(new InputStreamReader(url.openStream(), "UTF-8"));
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
            plugin.init(description, new File(folder, description.getString("name")));
            list.add(plugin);
        }
        list.sort(Comparator.comparing(plugin -> plugin.getDescription().get("softdepend") != null));
        for (JavaPlugin plugin : list) {
            plugins.put(plugin.getName(), plugin);
            // This stub enables each plugin while loading, while Bukkit's loadPlugins only loads
            // and enabling is a later step.
            plugin.onEnable();
        }
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    @SneakyThrows
    public void callEvent(Event event) {
        for (Method method : handlers.keySet()) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(handlers.get(method), event);
            }
        }
    }
}
