// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    public String title, subtitle;
    private final String name;
    private float walkSpeed = 0.2F;
    private boolean allowFlight;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // Only names in the set pass; in Bukkit, ops and default-true permissions pass too.
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public void sendTitle(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float speed) {
        // Keeps any value, whereas Bukkit rejects speeds below -1 or above 1.
        walkSpeed = speed;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        allowFlight = mode != GameMode.SURVIVAL;
    }
}
