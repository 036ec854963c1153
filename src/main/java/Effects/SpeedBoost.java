package Effects;

import be.syrolor.HubUtilities.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class SpeedBoost implements Listener {

    /**
     * giveSpeed is static and reads the config through this field, so an instance must exist
     * before the first call.
     */
    public static Main plugin;


    public SpeedBoost(Main main) {
        plugin = main;
    }

    public static void giveSpeed(Player player) {
        if (player.hasPermission(plugin.getConfig().getString("SpeedBoost-Permission")) || plugin.getConfig().getBoolean("SpeedBoost-EnablePermission") == false) { //gives the boost if the player has the speedboost permission or if the permission check is disabled
            // Level 2 gives 0.4. Levels above 5 exceed 1.0, which is outside the range
            // setWalkSpeed accepts.
            float speedboost = (float) (plugin.getConfig().getInt("SpeedBoost") * 0.2); //gets the speed boost level from config and multiplies it so it matches the minecraft walk speed levels
            player.setWalkSpeed(speedboost); //sets the player speed to the level given by the config.yml
        }
    }


}
