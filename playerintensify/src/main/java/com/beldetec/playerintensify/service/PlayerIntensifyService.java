/*
 * Single access point to the player_intensify table: each method runs one fixed
 * PlayerIntensifySqlEnum statement through a shared Db. Reads return entities mapped by column
 * name; add inserts every field except id, and update writes the counters by UUID.
 */
package com.beldetec.playerintensify.service;

import com.beldetec.playerintensify.constants.sql.PlayerIntensifySqlEnum;
import com.beldetec.playerintensify.entity.PlayerIntensifyEntity;
import com.beldetec.playerintensify.lib.db.Db;

import java.util.List;

import lombok.Getter;

public class PlayerIntensifyService {
    @Getter
    private static final PlayerIntensifyService instance = new PlayerIntensifyService();
    /**
     * execution returns the same Db, so this is just a mapper for the entity class.
     */
    private final Db<PlayerIntensifyEntity> db = Db.use(PlayerIntensifyEntity.class).execution();

    public List<PlayerIntensifyEntity> findAll() {
        return db.query(PlayerIntensifySqlEnum.SELECT_ALL.getCommand());
    }

    public List<PlayerIntensifyEntity> findRanking() {
        // The ordering comes entirely from the SELECT_RANKING statement.
        return db.query(PlayerIntensifySqlEnum.SELECT_RANKING.getCommand());
    }

    /**
     * 该玩家最后一行(转换存储后可能有多行), 没有时为 null
     */
    public PlayerIntensifyEntity findByUuid(String playerUuid) {
        List<PlayerIntensifyEntity> list = db.query(PlayerIntensifySqlEnum.SELECT_BY_UUID.getCommand(), playerUuid);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void add(PlayerIntensifyEntity entity) {
        db.insertBatch(List.of(entity));
    }

    public void update(PlayerIntensifyEntity entity) {
        // Nine values then the UUID, in the order UPDATE_BY_UUID's placeholders expect; id and
        // player name are not written.
        db.execute(PlayerIntensifySqlEnum.UPDATE_BY_UUID.getCommand(), entity.getSum(), entity.getSucceedNum(), entity.getTenNum(), entity.getFailureNum(),
                entity.getLevelOffNum(), entity.getVanishNum(), entity.getMaxLevel(), entity.getMaxLevelName(), entity.getMaterialName(), entity.getPlayerUuid());
    }
}
