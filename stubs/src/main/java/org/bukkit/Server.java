// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final List<Player> players = new ArrayList<>();
    private JavaPlugin plugin;

    public Server(File folder) {
        this.folder = folder;
        // Each new Server replaces the one Bukkit returns, whereas Bukkit's setServer refuses a
        // second server.
        Bukkit.server = this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    // Creates the class that plugin.yml names as main, and enables it.
    public void loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(description, new File(folder, "plugins"));
        plugin.onEnable();
    }

    public void join(Player player) {
        players.add(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
        pluginManager.callEvent(event);
        broadcast(event.getJoinMessage());
    }

    public void quit(Player player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
        pluginManager.callEvent(event);
        players.remove(player);
        broadcast(event.getQuitMessage());
    }

    private void broadcast(String message) {
        if (message != null) {
            console.sendMessage(message);
            for (Player player : players) {
                player.sendMessage(message);
            }
        }
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void stop() throws InterruptedException {
        scheduler.shutdown();
        plugin.onDisable();
    }
}
