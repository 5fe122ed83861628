// Stand-in for the Bukkit API.
// YAML on SnakeYAML: number keys need quotes; comments are not kept.
package org.bukkit.configuration.file;

import lombok.SneakyThrows;
import org.yaml.snakeyaml.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

@SuppressWarnings("unchecked")
public class YamlConfiguration {
    private Map<String, Object> root;

    @SneakyThrows
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        config.load(new StringReader(Files.readString(file.toPath())));
        return config;
    }

    public void load(Reader reader) {
        root = new Yaml().load(reader);
    }

    public Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return node;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean value ? value : def;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number value ? value.doubleValue() : 0;
    }

    public List<Integer> getIntegerList(String path) {
        // An entry that is not integer text throws NumberFormatException in this stub, while
        // Bukkit skips entries it cannot convert.
        return get(path) instanceof List<?> list ? list.stream().map(value -> Integer.valueOf(value.toString())).toList() : List.of();
    }

    public void set(String path, Object value) {
        Map<String, Object> node = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        // A null value is stored under its key in this stub, while Bukkit removes the key.
        node.put(keys[keys.length - 1], value);
    }

    public void setComments(String path, List<String> lines) {
    }

    @SneakyThrows
    public void save(File file) {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(root));
    }
}
