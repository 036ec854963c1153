package Effects;

import be.syrolor.HubUtilities.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class JoinTitles implements Listener {

    /**
     * runTitle is static and reads the config through this field, so an instance must exist
     * before the first call.
     */
    public static Main plugin;


    public JoinTitles(Main main) {
        plugin = main;
    }

    public static void runTitle(Player p) {
        p.sendTitle(text("Titles-Title", p), text("Titles-Subtitle", p)); // sends the player the title and subtitle from the config
    }

    private static String text(String key, Player p) {
        String text = plugin.getConfig().getString(key).replaceAll("%player%", p.getName()); // gets the text from the config with %player% replaced by the player's name
        return ChatColor.translateAlternateColorCodes('&', text); // Translates '&' to colours
    }
}
