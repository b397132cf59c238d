// Stand-in for Bukkit's YAML configuration; paths use dots.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<?, ?> values;

    public FileConfiguration(String resource) { values = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream(resource)); }

    public String getString(String path) {
        Object value = values;
        // A missing parent key throws here, while Bukkit returns null.
        for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
        return (String) value;
    }
}
