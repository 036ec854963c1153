// The example: it plays the server for the plug-in, on the stand-in. Not part of the plug-in.
package example;

import java.io.File;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;

public class Start {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/example-server"));
        List<String> console = server.getConsoleSender().messages;
        server.loadPlugin();
        World world = new World();
        world.getBlockAt(3, 63, 0).setType(Material.REDSTONE_BLOCK);
        world.getBlockAt(3, 64, 0).setType(Material.STONE_PLATE);
        Player steve = new Player("Steve", new Location(world, 40, 70, 40));
        server.join(steve);
        System.out.println("join: " + console + ", walk speed " + steve.getWalkSpeed() + ", at " + steve.getLocation());
        steve.teleport(new Location(world, 3.5, 64, 0.5, -90, 0));
        call(server, new PlayerMoveEvent(steve));
        System.out.println("launch pad: at " + steve.getLocation() + ", velocity " + steve.getVelocity() + ", sounds " + world.sounds);
        Event event = call(server, new PlayerToggleFlightEvent(steve));
        System.out.println("double jump: cancelled " + event.isCancelled() + ", velocity " + steve.getVelocity() + ", may fly " + steve.getAllowFlight());
        steve.teleport(new Location(world, 20, -70, 20));
        event = call(server, new EntityDamageEvent(steve, EntityDamageEvent.DamageCause.VOID));
        System.out.println("void damage: cancelled " + event.isCancelled() + ", at " + steve.getLocation());
        server.quit(steve);
        server.dispatchCommand(server.getConsoleSender(), "hubreload");
        System.out.println("quit, hubreload: " + console);
        server.stop();
        System.out.println("title (from the async task): " + steve.title + " / " + steve.subtitle);
    }

    static Event call(Server server, Event event) {
        server.getPluginManager().callEvent(event);
        return event;
    }
}
