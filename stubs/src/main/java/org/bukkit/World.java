// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<String, Block> blocks = new HashMap<>();

    public Location getSpawnLocation() {
        // Always (0, 64, 0) here, whereas a Bukkit world returns its set spawn point.
        return new Location(this, 0, 64, 0);
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }
}
