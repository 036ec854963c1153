// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.scheduler;

import java.util.concurrent.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        pool.execute(task);
    }

    public void shutdown() throws InterruptedException {
        pool.shutdown();
        pool.awaitTermination(1, TimeUnit.MINUTES);
    }
}
