/*
 * One player's intensify counters; Db maps each field to its underscored column, and counters
 * start at zero so a fresh row can be incremented at once.
 */
package com.beldetec.playerintensify.entity;

import lombok.Data;

/**
 * 玩家强化统计, 字段按 player_intensify 的列顺序
 */
@Data
public class PlayerIntensifyEntity {
    /**
     * Null until the row comes from the table; the listener inserts on null and updates otherwise.
     */
    private Long id;
    private String playerName;
    private String playerUuid;
    private Long sum = 0L;
    private Long succeedNum = 0L;
    private Long tenNum = 0L;
    private Long failureNum = 0L;
    private Long levelOffNum = 0L;
    private Long vanishNum = 0L;
    private Integer maxLevel = 0;
    private String maxLevelName;
    private String materialName;
}
