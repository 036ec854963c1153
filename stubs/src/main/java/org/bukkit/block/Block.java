// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.block;

import org.bukkit.*;

/**
 * Bukkit's Block is an interface; this class defaults to air.
 */
public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.modX, y + face.modY, z + face.modZ);
    }
}
