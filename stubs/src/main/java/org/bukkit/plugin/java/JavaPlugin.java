// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import lombok.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@Getter
public abstract class JavaPlugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private final Map<String, Command> commands = new HashMap<>();

    public final void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
        if (description.get("commands") instanceof Map<?, ?> map) {
            map.keySet().forEach(name -> commands.put(name.toString().toLowerCase(), new Command(name.toString())));
        }
    }

    public String getName() {
        return description.getString("name");
    }

    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @SneakyThrows
    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        // This stub skips an existing file silently, while Bukkit logs a warning.
        if (replace || !file.exists()) {
            file.getParentFile().mkdirs();
            // A missing resource gives a NullPointerException in this stub, while Bukkit throws
            // IllegalArgumentException.
            Files.write(file.toPath(), getClass().getClassLoader().getResourceAsStream(resourcePath).readAllBytes());
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
