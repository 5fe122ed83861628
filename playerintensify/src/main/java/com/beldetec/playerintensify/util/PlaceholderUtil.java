/*
 * PlaceholderAPI expansion under the identifier playerintensify. ranking_n reads the cached
 * ScheduledTask.RANKING, so it is only as fresh as the last refresh. Any other parameter is
 * matched against the entity's column names and read from the player's row on every request, e.g.
 * max_level. Errors give an empty string; an unknown name gives null.
 */
package com.beldetec.playerintensify.util;

import com.beldetec.playerintensify.entity.PlayerIntensifyEntity;
import com.beldetec.playerintensify.lib.db.Db;
import com.beldetec.playerintensify.service.PlayerIntensifyService;

import java.lang.reflect.Field;
import java.util.*;

import lombok.AllArgsConstructor;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * 变量: 列名为玩家的统计值, ranking_n 为排行榜第 n 名的 "玩家名 强化总数"
 */
@AllArgsConstructor
public class PlaceholderUtil extends PlaceholderExpansion {
    private final JavaPlugin plugin;

    @Override
    public String getIdentifier() {
        return "playerintensify";
    }

    @Override
    public String onPlaceholderRequest(Player player, String params) {
        try {
            if (params.startsWith("ranking_")) {
                // ranking_1 reads index 0; ranking_0, a rank past the list's end or a non-number
                // throws and gives an empty string.
                PlayerIntensifyEntity entity = ScheduledTask.RANKING.get(Integer.parseInt(params.substring(8)) - 1);
                return entity.getPlayerName() + " " + entity.getSum();
            }
            // With no player this throws, and the catch returns an empty string.
            PlayerIntensifyEntity entity = PlayerIntensifyService.getInstance().findByUuid(player.getUniqueId().toString());
            for (Field field : PlayerIntensifyEntity.class.getDeclaredFields()) {
                if (Db.column(field).equals(params)) {
                    field.setAccessible(true);
                    // A player with no row gets an empty string rather than null.
                    return entity == null ? "" : Objects.toString(field.get(entity), "");
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
        return null;
    }
}
