// Stand-in for the Bukkit API.
// Async tasks run on real threads, timers on a real timer; a tick is 50 ms.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

import java.util.concurrent.*;

public abstract class BukkitRunnable implements Runnable {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2);

    public void runTaskAsynchronously(JavaPlugin plugin) {
        POOL.execute(this::runLogged);
    }

    public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
        POOL.scheduleAtFixedRate(this::runLogged, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    private void runLogged() {
        try {
            run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
