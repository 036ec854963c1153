package Effects;

import be.syrolor.HubUtilities.Main;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Launch is static and reads the config through this field, so a LauncherEffect must be
 * constructed before any launch happens.
 */
public class LauncherEffect implements Listener{

    public static Main plugin;


    public LauncherEffect(Main main) {
        plugin = main;
    }


    public static void Launch(Player p) {
        Location l = p.getLocation().add(0, 1, 0); //set the player's location so that it is one block above the ground
        p.teleport(l); //teleport player to that location (used just slightly above ground so player doesn't actually spawn in the ground
        // The velocity is set twice on purpose: this keeps the facing direction scaled by 5, e.g.
        // flat facing (1,0,0) becomes (5,0,0).
        p.setVelocity(p.getLocation().getDirection().multiply(5.0)); //Make player go in the direction they are already facing with a power of 5
        // Only Y is replaced, so looking up or down does not change the lift; the example above
        // ends as (5,1.5,0).
        p.setVelocity(p.getVelocity().setY(1.5)); //Make player go up in the y with a power of 1.5
        if (plugin.getConfig().getBoolean("Launchers-EnableSound")) { // check if the launch sound is enabled in the config
            p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_BLAZE_BURN, 0.5F, 2); // play a sound from where the player launched which is also sent to the player
        }
    }
}
