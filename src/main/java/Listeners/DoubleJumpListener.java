package Listeners;

import be.syrolor.HubUtilities.Main;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class DoubleJumpListener implements Listener {

    public static Main plugin;


    public DoubleJumpListener(Main main) {
        plugin = main;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) { // when player moves
        Player p = event.getPlayer(); // get the player who moved
        // Being allowed to fly is what lets the client ask to fly when jump is pressed in the air.
        if (doubleJumps(p) && p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.AIR) { // if the player stands on a block
            p.setAllowFlight(true); // allow the one jump in the air
        }
    }

    @EventHandler
    public void onToggleFlight(PlayerToggleFlightEvent event) { // when player asks to fly, which is the jump in the air
        Player p = event.getPlayer(); // get the player who jumped
        if (doubleJumps(p)) {
            event.setCancelled(true); // don't fly
            p.setAllowFlight(false); // no next jump until the player lands
            p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1.0)); // push the player forward in the facing direction, and up
        }
    }

    // Creative and spectator players keep their ordinary flight.
    private boolean doubleJumps(Player p) {
        return plugin.getConfig().getBoolean("DoubleJump-Enabled") && p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR; // if doublejump is enabled in the config
    }
}
