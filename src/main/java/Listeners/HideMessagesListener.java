package Listeners;

import be.syrolor.HubUtilities.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class HideMessagesListener implements Listener{

    public static Main plugin;


    public HideMessagesListener(Main main) {
        plugin = main;
    }


    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerJoin(PlayerJoinEvent event) { //check for when player joins, with priority HIGHEST so it runs after the other join listeners
        Player p = event.getPlayer(); // gets the player who joined
        // A null join message means nothing is broadcast. A player without the permission keeps
        // the default message when DefaultConnectMessages-Enabled is true, and gets no message
        // when it is false.
        if (plugin.getConfig().getBoolean("DefaultConnectMessages-Enabled") == false && !p.hasPermission(plugin.getConfig().getString("CustomJoinMessagePermission"))) { //checks if DefaultConnectMessages are enabled and if the player has permission to use custom join message
            event.setJoinMessage(null); // if both option not enabled and player has no permission to use custom join message then set the join message to null
        }
        // A player with the permission always gets the custom message, whatever
        // DefaultConnectMessages-Enabled says, because this check runs after the null step.
        if (p.hasPermission(plugin.getConfig().getString("CustomJoinMessagePermission"))) { // check if player has permission for custom join message
            String JoinMessage = plugin.getConfig().getString("CustomJoinMessage"); // get the custom join message which is set from config.yml
            JoinMessage = JoinMessage.replaceAll("%player%", p.getName()); // get the player name and replace it with %player% custom in the custom join message
            // For example, "&aWelcome" becomes "Welcome" shown in green.
            JoinMessage = ChatColor.translateAlternateColorCodes('&', JoinMessage); // Translates the custom join message to fancy colours so when using '&' it becomes the same as ChatColor
            event.setJoinMessage(JoinMessage); // set join message
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerQuit(PlayerQuitEvent event) { // check for when player quits, with priority HIGHEST so it runs after the other quit listeners
        Player p = event.getPlayer(); // gets the player who quit
        // The same rules as for joining apply, using the leave permission: no permission with
        // defaults off means no message.
        if (plugin.getConfig().getBoolean("DefaultConnectMessages-Enabled") == false && !p.hasPermission(plugin.getConfig().getString("CustomLeaveMessagePermission"))) { //checks if DefaultConnectMessages are enabled and if the player has permission to use custom leave message
            event.setQuitMessage(null); // if both option not enabled and player has no permission to use custom leave message then set the leave message to null
        }
        // Runs after the null step, so permitted players always get the custom leave message.
        if (p.hasPermission(plugin.getConfig().getString("CustomLeaveMessagePermission"))) { // check if player has permission for custom leave message
            String QuitMessage = plugin.getConfig().getString("CustomLeaveMessage"); // get the custom quit message which is set from config.yml
            QuitMessage = QuitMessage.replaceAll("%player%", p.getName()); // get the player name and replace it with %player% custom in the custom quit message
            // '&' followed by a colour or format code is turned into that formatting.
            QuitMessage = ChatColor.translateAlternateColorCodes('&', QuitMessage); // Translates the custom quit message to fancy colours so when using '&' it becomes the same as ChatColor
            event.setQuitMessage(QuitMessage); //set quit message

        }
    }
}
