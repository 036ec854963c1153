package Listeners;

import Effects.JoinTitles;
import Effects.SpeedBoost;

import be.syrolor.HubUtilities.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    public static Main plugin;


    public JoinListener(Main main) {
        plugin = main;
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerJoin(final PlayerJoinEvent event) {//Gets the event of when a player joins
        if (plugin.getConfig().getBoolean("Titles-Enabled")) {
            // The task runs off the main server thread, so runTitle is called from that thread
            // too.
            Bukkit.getScheduler().runTaskAsynchronously(plugin, new Runnable() {
                public void run() {
                    JoinTitles.runTitle(event.getPlayer());
                }//if titles are enabled in the config then send the player a subtitle and a title
            });
        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerJoin1(PlayerJoinEvent event) { // Gets the event of when a player joined
        Player p = event.getPlayer(); // gets who the player is who joined
        // The walk speed is applied again on every join, using the current config values.
        if (plugin.getConfig().getBoolean("SpeedBoost-Enabled")) { // check if speedboost is enabled
            SpeedBoost.giveSpeed(p); // gives the player that has joined speed
        }
        // This runs on every join, so a returning player is moved to spawn rather than their last
        // position.
        if (plugin.getConfig().getBoolean("SpawnTeleport")) { // if spawn teleport is enabled then teleport the player to the spawnpoint
            World w = p.getWorld(); //  world player is in
            Location spawn = w.getSpawnLocation(); // gets what the spawn point is for that world
            if (plugin.getConfig().getBoolean("SpawnTeleportScatter")) { // check if spawn scatter is enabled
                // This must be at least 1, because nextInt needs a positive bound. A radius of 5
                // gives offsets from -5 to 4.
                int radius = plugin.getConfig().getInt("SpawnScatterRadius"); // gets how much you want the scatter effect to be
                Random random = new Random(); // creates a new Random
                int randomx = random.nextInt(radius * 2) - radius; // random x between -radius and +radius
                int randomz = random.nextInt(radius * 2) - radius; // random z between -radius and +radius
                spawn.add(randomx, 0, randomz); //  add the random number to the spawnpoint
                p.teleport(spawn);  // teleport the player to that added location
            } else {
                p.teleport(spawn); // if scatter is not used then the player is just teleported to the exact location of spawn.
            }
        }
    }
}
