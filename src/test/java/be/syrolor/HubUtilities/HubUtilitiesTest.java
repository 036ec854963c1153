/*
 * Drives the whole plug-in against the Server class in a fresh temporary folder: each test writes
 * settings into config.yml, starts the server (which loads the main class that plugin.yml names),
 * then joins players, fires events or runs /hubreload, and checks players, world and console.
 * start must come first, since it sets server, and stop runs after every test to shut the
 * scheduler down and disable the plug-in. JUnit makes a new instance per test, so the world and
 * both players begin fresh each time.
 */
package be.syrolor.HubUtilities;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Each test loads the plug-in as the server does, with its settings in the plug-in's config.yml.
class HubUtilitiesTest {
    @TempDir
    File dir;
    Server server;
    final World world = new World();
    /**
     * Both players stand at y 70 over block (10, 69, 10), which is air until a test sets it.
     */
    final Player steve = new Player("Steve", new Location(world, 10, 70, 10));
    final Player alex = new Player("Alex", new Location(world, 10, 70, 10));

    File config() {
        return new File(dir, "plugins/HubUtilities/config.yml");
    }

    void write(String... settings) throws Exception {
        config().getParentFile().mkdirs();
        Files.write(config().toPath(), asList(settings));
    }

    void start(String... settings) throws Exception {
        // With no settings nothing is written, so the plug-in starts without its own config.yml
        // and, as the first test checks, writes the default one.
        if (settings.length > 0) {
            write(settings);
        }
        server = new Server(dir);
        server.loadPlugin();
    }

    /**
     * Always rewrites the file, then runs /hubreload as the console, which passes every permission
     * check and collects the reply.
     */
    void reload(String... settings) throws Exception {
        write(settings);
        server.dispatchCommand(server.getConsoleSender(), "hubreload");
    }

    <E extends Event> E call(E event) {
        server.getPluginManager().callEvent(event);
        return event;
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    @Test
    void enablingWritesTheDefaultConfigOnlyWhenThereIsNone() throws Exception {
        start();
        // The file written on the first start must match the built default byte for byte; the
        // second start writes settings beforehand, so that file is kept as given.
        assertArrayEquals(Files.readAllBytes(new File("target/classes/config.yml").toPath()), Files.readAllBytes(config().toPath()));
        server.stop();
        start("SpeedBoost: 3");
        assertEquals(asList("SpeedBoost: 3"), Files.readAllLines(config().toPath()));
    }

    @Test
    void hubreloadReadsTheConfigAgain() throws Exception {
        start("SpeedBoost: 1");
        server.join(alex);
        reload("SpeedBoost: 3");
        server.join(steve);
        // 0.6 is three times the starting 0.2, and with level 2 a later test expects 0.4, so here
        // the speed follows the level read at the reload.
        assertEquals(0.6F, steve.getWalkSpeed(), 1e-6);
        assertEquals("HubUtilities config reloaded", server.getConsoleSender().messages.get(1));
    }

    @Test
    void titlesOnJoinComeFromTheConfig() throws Exception {
        start("Titles-Title: '&6Hi %player%'", "Titles-Subtitle: Welcome");
        server.join(steve);
        server.stop();
        // &6 turns into the section sign plus 6, since 6 is a colour code, and %player% into
        // Steve.
        assertEquals("\u00a76Hi Steve / Welcome", steve.title + " / " + steve.subtitle);
    }

    @Test
    void noTitlesWhenTheyAreOff() throws Exception {
        start("Titles-Enabled: false");
        server.join(steve);
        server.stop();
        assertNull(steve.title);
    }

    @Test
    void doubleJumpOnlyFromTheGroundAndNotInCreative() throws Exception {
        start();
        call(new PlayerMoveEvent(steve));
        assertFalse(steve.getAllowFlight());
        world.getBlockAt(10, 69, 10).setType(Material.STONE);
        call(new PlayerMoveEvent(steve));
        assertTrue(steve.getAllowFlight());
        // Standing on stone allowed one air jump; the toggle is cancelled, flight is taken back,
        // and with yaw 0 the velocity is direction (0, 0, 1) times 1.5 with y set to 1.0, giving
        // (0, 1.0, 1.5).
        assertTrue(call(new PlayerToggleFlightEvent(steve)).isCancelled());
        assertFalse(steve.getAllowFlight());
        assertEquals(1.0, steve.getVelocity().getY());
        // Switching to creative also turns flight on, and the listener leaves creative players
        // alone, so the toggle stays uncancelled and flight stays on.
        alex.setGameMode(GameMode.CREATIVE);
        assertFalse(call(new PlayerToggleFlightEvent(alex)).isCancelled());
        assertTrue(alex.getAllowFlight());
    }

    @Test
    void walkSpeedFollowsTheLevelAndThePermission() throws Exception {
        start("SpeedBoost: 2", "SpeedBoost-EnablePermission: true", "SpeedBoost-Permission: hub.speed");
        steve.permissions.add("hub.speed");
        server.join(steve);
        server.join(alex);
        assertEquals(0.4F, steve.getWalkSpeed(), 1e-6);
        assertEquals(0.2F, alex.getWalkSpeed(), 1e-6);
    }

    @Test
    void joiningLeadsToTheWorldSpawnOrScatteredWithinTheRadiusAtSpawnHeight() throws Exception {
        start("SpawnTeleport: true", "SpawnTeleportScatter: false");
        server.join(steve);
        assertEquals("(0.0, 64.0, 0.0)", steve.getLocation().toString());
        reload("SpawnTeleport: true", "SpawnTeleportScatter: true", "SpawnScatterRadius: 2");
        server.join(alex);
        Location l = alex.getLocation();
        assertTrue(Math.abs(l.getX()) <= 2 && Math.abs(l.getZ()) <= 2 && l.getY() == 64, l.toString());
    }

    @Test
    void customMessagesForThePermittedAndDefaultOnesForOthersOnlyWhenOn() throws Exception {
        start("DefaultConnectMessages-Enabled: false", "CustomJoinMessagePermission: hub.join", "CustomJoinMessage: '&a%player% is here'",
                "CustomLeaveMessagePermission: hub.leave", "CustomLeaveMessage: '&c%player% left'");
        steve.permissions.addAll(asList("hub.join", "hub.leave"));
        server.join(steve);
        server.join(alex);
        server.quit(alex);
        server.quit(steve);
        reload("DefaultConnectMessages-Enabled: true");
        server.join(alex);
        // Steve's custom lines come first, nothing appears for Alex while default messages are
        // off, then the reload reply, and after it Alex's default join line.
        assertEquals(asList("\u00a7aSteve is here", "\u00a7cSteve left", "HubUtilities config reloaded", "Alex joined the game"), server.getConsoleSender().messages);
    }

    @Test
    void playersTakeNoDamageAndLeaveTheVoidForSpawn() throws Exception {
        start("Disable-AllDamage: true", "VoidTeleport: true", "VoidTeleportScatter: false", "Disable-FallDamage: false");
        assertTrue(call(new EntityDamageEvent(steve, DamageCause.FALL)).isCancelled());
        steve.teleport(new Location(world, 5, -70, 5));
        assertTrue(call(new EntityDamageEvent(steve, DamageCause.VOID)).isCancelled());
        assertEquals("(0.0, 64.0, 0.0)", steve.getLocation().toString());
        reload("Disable-AllDamage: false", "VoidTeleport: true", "VoidTeleportScatter: false", "Disable-FallDamage: true", "Disable-FireDamage: true");
        // After the reload, fall and fire damage are still cancelled, with LAVA counting as fire,
        // while void damage goes through yet still sends Steve back to spawn.
        assertTrue(call(new EntityDamageEvent(steve, DamageCause.FALL)).isCancelled());
        assertTrue(call(new EntityDamageEvent(steve, DamageCause.LAVA)).isCancelled());
        steve.teleport(new Location(world, 5, -70, 5));
        assertFalse(call(new EntityDamageEvent(steve, DamageCause.VOID)).isCancelled());
        assertEquals("(0.0, 64.0, 0.0)", steve.getLocation().toString());
    }

    @Test
    void otherEntitiesLoseFallAndFireDamage() throws Exception {
        start("Disable-FallDamage: true", "Disable-FireDamage: true");
        Entity pig = new Entity(new Location(world, 1, 64, 1));
        for (DamageCause cause : DamageCause.values()) {
            // With fall and fire damage off, every cause but VOID is cancelled for a non-player:
            // FALL, FIRE, FIRE_TICK and LAVA.
            assertEquals(cause != DamageCause.VOID, call(new EntityDamageEvent(pig, cause)).isCancelled(), cause.name());
        }
    }

    @Test
    void foodStaysOnlyWithDisableFood() throws Exception {
        start("Disable-Food: true");
        assertTrue(call(new FoodLevelChangeEvent()).isCancelled());
        reload("Disable-Food: false");
        assertFalse(call(new FoodLevelChangeEvent()).isCancelled());
    }

    // A player facing +x on a stone plate that lies on the given block.
    Player onPlate(Material under) {
        world.getBlockAt(2, 64, 0).setType(Material.STONE_PLATE);
        world.getBlockAt(2, 63, 0).setType(under);
        return new Player("Steve", new Location(world, 2.5, 64, 0.5, -90, 0));
    }

    @Test
    void launchPadsThrowOnlyOnAStepOrMoveOntoAPlateOnRedstone() throws Exception {
        start("Launchers-Enabled: true", "Launchers-EnableSound: true");
        Player p = onPlate(Material.STONE);
        call(new PlayerMoveEvent(p));
        call(new PlayerInteractEvent(p, Action.PHYSICAL, world.getBlockAt(2, 64, 0)));
        p = onPlate(Material.REDSTONE_BLOCK);
        call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(2, 64, 0)));
        // Neither the step onto a plate over stone nor the right click on a plate over redstone
        // launched anything, so no sound was played.
        assertTrue(world.sounds.isEmpty());
        call(new PlayerInteractEvent(p, Action.PHYSICAL, world.getBlockAt(2, 64, 0)));
        // The step lifts Steve one block, from 64 to 65; yaw -90 gives direction (1, 0, z) with z
        // a tiny nonzero cosine, so the velocity is checked through one-decimal formatting.
        assertEquals(65.0, p.getLocation().getY());
        assertEquals("5.0 1.5 0.0", String.format("%.1f %.1f %.1f", p.getVelocity().getX(), p.getVelocity().getY(), p.getVelocity().getZ()));
        assertEquals(asList(Sound.ENTITY_BLAZE_BURN), world.sounds);
        reload("Launchers-EnableSound: false");
        p = onPlate(Material.REDSTONE_BLOCK);
        call(new PlayerMoveEvent(p));
        // With sound off, a move onto the plate still launches but adds no sound, so the list
        // keeps only the one from before.
        assertEquals(65.0, p.getLocation().getY());
        assertEquals(1, world.sounds.size());
    }
}
