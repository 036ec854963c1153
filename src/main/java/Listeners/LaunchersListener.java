package Listeners;

import Effects.LauncherEffect;

import be.syrolor.HubUtilities.Main;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class LaunchersListener implements Listener {

    public static Main plugin;


    public LaunchersListener(Main main) {
        plugin = main;
    }

    @SuppressWarnings("deprecation")
    @EventHandler(priority = EventPriority.HIGH)
    public void onStepOnPressurePlate(PlayerInteractEvent event) { // detects a player when they interact
        if (plugin.getConfig().getBoolean("Launchers-Enabled")) { // if launchers is enabled in the config
            Player p = event.getPlayer(); // detects which player interacted
            // The PHYSICAL check comes first, so getClickedBlock is only read for a step, where it
            // is the plate. The block under the player's feet block is the one beneath the plate.
            if (event.getAction().equals(Action.PHYSICAL) && event.getClickedBlock().getType() == Material.STONE_PLATE && p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.REDSTONE_BLOCK) {
                // if the action was a physical step on a stone plate and the block below the player is a redstone block
                LauncherEffect.Launch(p); // launch the player
            }
        }
    }

    @SuppressWarnings("deprecation")
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) { // when player moves
        if (plugin.getConfig().getBoolean("Launchers-Enabled")) { // if launchers is enabled in the config
            Player p = event.getPlayer(); // get the player who moved
            // The plate shares the player's block, so this needs a stone plate placed directly on
            // a redstone block. Launch lifts the player a block, so the next move no longer
            // matches.
            if (p.getLocation().getBlock().getType() == Material.STONE_PLATE && p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.REDSTONE_BLOCK) {
                // if the player is standing on a stoneplate which also is on redstone block
                LauncherEffect.Launch(p); // launch the player
            }
        }
    }
}
