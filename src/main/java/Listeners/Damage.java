package Listeners;

import be.syrolor.HubUtilities.Main;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Damage implements Listener {
    public static Main plugin;


    public Damage(Main main) {
        plugin = main;
    }

    @SuppressWarnings("deprecation")
    @EventHandler(priority = EventPriority.HIGH)
    public void onEntityDamage(EntityDamageEvent event) {
        // Only the player branch looks at Disable-AllDamage and void teleporting.
        if (event.getEntity() instanceof Player) {  // check if the player is who got damaged
            Player p = (Player) event.getEntity();
            if (plugin.getConfig().getBoolean("Disable-AllDamage")) { //check in config.yml if all damage is disabled or not
                // Cancelling comes before the void check, so void damage is also cancelled when
                // VoidTeleport is off; the teleport only moves the player out of the void.
                event.setCancelled(true); //cancels any damage event just in case the player somehow got here while having some of the othet options enabled
            }
            if (plugin.getConfig().getBoolean("VoidTeleport")) { //checks if player is able to get teleported back to spawn if they fall out of the world
                if (event.getCause() == DamageCause.VOID) {
                    World w = p.getWorld(); //get the current world the player is in
                    Location spawn = w.getSpawnLocation(); // get where the spawn point is for the world
                    if (plugin.getConfig().getBoolean("VoidTeleportScatter")) { //checks if the config.yml has the spawn scatter enabled or not
                        int radius = plugin.getConfig().getInt("SpawnScatterRadius"); // get how big the scatter radius is seen in the config.yml
                        Random random = new Random(); // creates a new random
                        // nextInt excludes its bound, so radius 10 gives -10..9. The bound
                        // must be positive, so a radius of 0 or less throws
                        // IllegalArgumentException here.
                        int randomx = random.nextInt(radius * 2) - radius; // generates a random number between -radius and +radius for x location
                        int randomz = random.nextInt(radius * 2) - radius; // generates a random number between -radius and +radius for z location
                        // Y is left unchanged, so the scattered point keeps the spawn height.
                        spawn.add(randomx, 0, randomz); // adds those numbers togeter
                        p.teleport(spawn); // teleports player to that location
                    } else {
                        p.teleport(spawn); // if the scatter is not used then it will teleport the player to the exact spot which is set as spawnpoint.
                    }
                }
            }
        }
        if (plugin.getConfig().getBoolean("Disable-FallDamage")) { // checks if fall damage is disabled or not
            if (event.getCause() == DamageCause.FALL) { // checks if the cause of damage was falling
                event.setCancelled(true); //cancels the event
            }
        }
        if (plugin.getConfig().getBoolean("Disable-FireDamage")) { // checks if fire damage is disabled
            // FIRE_TICK is the burning that continues after leaving the fire; LAVA is
            // contact with lava.
            if (event.getCause() == DamageCause.FIRE || event.getCause() == DamageCause.FIRE_TICK || event.getCause() == DamageCause.LAVA ) { // checks if the cause of damage was inside a fire(regular fire, lava or the over time effect on fire)
                event.setCancelled(true); // cancels the damage event
            }
        }
    }

    @EventHandler
    public void onFoodChange(FoodLevelChangeEvent event) { // checks if the hunger of the player changes in any way
        if (plugin.getConfig().getBoolean("Disable-Food")) { // checks if food should be disabled or not
            event.setCancelled(true); // cancel changing food
        }
    }

}
