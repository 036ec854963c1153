// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Stores a plugin's name, folder, declared commands and config, all filled by init before
 * onEnable; getConfig reads config.yml only on first use, taking the bundled copy first and then
 * the one in the plugin folder.
 */
public abstract class JavaPlugin implements Plugin {
    private final Server server = Bukkit.getServer();
    private final Map<String, Command> commands = new HashMap<>();
    private String name;
    private File folder;
    private FileConfiguration config;

    // Called by the server with what plugin.yml says, before onEnable.
    public void init(Map<String, Object> description, File pluginsFolder) {
        name = (String) description.get("name");
        folder = new File(pluginsFolder, name);
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        for (String command : declared.keySet()) {
            commands.put(command, new Command(command, declared.get(command).get("permission")));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    // The bundled config.yml gives the values that the one in the folder leaves out.
    public void reloadConfig() {
        FileConfiguration read = new FileConfiguration();
        try {
            read.load(getClass().getResourceAsStream("/config.yml"));
            read.load(new FileInputStream(new File(folder, "config.yml")));
        } catch (IOException e) {
            // none saved yet
        }
        config = read;
    }

    public void saveDefaultConfig() {
        File file = new File(folder, "config.yml");
        if (!file.exists()) {
            folder.mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
