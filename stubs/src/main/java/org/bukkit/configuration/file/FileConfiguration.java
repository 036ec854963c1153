// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    // Reads the source to its end and closes it; its values replace those read before.
    public void load(InputStream source) throws IOException {
        try (InputStream in = source) {
            Map<String, Object> read = new Yaml().load(in);
            if (read != null) {
                values.putAll(read);
            }
        }
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public int getInt(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
