// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(Location location) {
        this.location = location.clone();
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        // Always succeeds here; a Bukkit teleport can fail, for example for a dead entity.
        return true;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }
}
