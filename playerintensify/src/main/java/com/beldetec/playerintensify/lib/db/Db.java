/*
 * Reflective row mapper over the one SqlManagerUtil connection. query builds an entity for each
 * row by reading each declared field's column; insertBatch binds field values in field order;
 * execute runs any statement with positional parameters. The SQL comes from
 * PlayerIntensifySqlEnum, so its placeholder order has to match the field order. The connection
 * must be open through enableSql first.
 */
package com.beldetec.playerintensify.lib.db;

import com.beldetec.playerintensify.constants.sql.PlayerIntensifySqlEnum;
import com.beldetec.playerintensify.lib.util.SqlManagerUtil;

import java.lang.reflect.Field;
import java.sql.*;
import java.util.*;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * 实体表的读写, 列名为字段名的下划线形式
 */
@AllArgsConstructor
public class Db<T> {
    private final Class<T> entityClass;

    public static <T> Db<T> use(Class<T> entityClass) {
        return new Db<>(entityClass);
    }

    public Db<T> execution() {
        return this;
    }

    public void create() {
        // storage-method picks the MySQL or the SQLite create statement.
        execute((SqlManagerUtil.getInstance().isMysql() ? PlayerIntensifySqlEnum.CREATE_MYSQL : PlayerIntensifySqlEnum.CREATE_SQ_LITE).getCommand());
    }

    /**
     * 每行按 ADD_DATA 插入 id 以外的字段
     */
    @SneakyThrows
    public void insertBatch(List<T> list) {
        // One statement for each row, with no surrounding transaction.
        for (T row : list) {
            List<Object> values = new ArrayList<>();
            for (Field field : entityClass.getDeclaredFields()) {
                field.setAccessible(true);
                values.add(field.get(row));
            }
            // The first value (id) is dropped, so the rest must line up with ADD_DATA's
            // placeholders in field order.
            execute(PlayerIntensifySqlEnum.ADD_DATA.getCommand(), values.subList(1, values.size()).toArray());
        }
    }

    @SneakyThrows
    public List<T> query(String sql, Object... params) {
        List<T> list = new ArrayList<>();
        try (PreparedStatement statement = prepare(sql, params); ResultSet resultSet = statement.executeQuery()) {
            while (resultSet.next()) {
                // The entity needs a no-argument constructor.
                T row = entityClass.getDeclaredConstructor().newInstance();
                for (Field field : entityClass.getDeclaredFields()) {
                    field.setAccessible(true);
                    // The column is converted to the field's type, e.g. playerUuid is read from
                    // player_uuid; a SQL NULL sets the field to null and replaces its default of
                    // 0.
                    field.set(row, resultSet.getObject(column(field), field.getType()));
                }
                list.add(row);
            }
        }
        return list;
    }

    /**
     * 字段对应的列名
     */
    public static String column(Field field) {
        // Puts an underscore before each capital and lowers the case, e.g. levelOffNum becomes
        // level_off_num.
        return field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
    }

    @SneakyThrows
    public void execute(String sql, Object... params) {
        // Only the statement is closed; the shared connection stays open.
        try (PreparedStatement statement = prepare(sql, params)) {
            statement.execute();
        }
    }

    @SneakyThrows
    private PreparedStatement prepare(String sql, Object... params) {
        PreparedStatement statement = SqlManagerUtil.getInstance().getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // JDBC parameters are numbered from 1.
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
