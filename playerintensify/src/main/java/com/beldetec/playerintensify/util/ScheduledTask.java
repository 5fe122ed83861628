/*
 * Keeps a ranking in memory, refreshed off the main thread. RANKING is volatile and replaced
 * whole, so readers see either the old list or the new one. It is empty until the first run.
 */
package com.beldetec.playerintensify.util;

import com.beldetec.playerintensify.PlayerIntensify;
import com.beldetec.playerintensify.entity.PlayerIntensifyEntity;
import com.beldetec.playerintensify.service.PlayerIntensifyService;

import java.util.List;

import org.bukkit.scheduler.BukkitRunnable;

public class ScheduledTask {
    public static volatile List<PlayerIntensifyEntity> RANKING = List.of();

    /**
     * 每分钟异步刷新排行榜
     */
    public static void init() {
        new BukkitRunnable() {
            @Override
            public void run() {
                RANKING = PlayerIntensifyService.getInstance().findRanking();
            }
        }.runTaskTimerAsynchronously(PlayerIntensify.getInstance(), 0, 20 * 60);
    }
}
