/*
 * Holds one JDBC connection for the whole plugin. storage-method in storage.yml picks it: MySQL
 * when it equals MySQL in any case, SQLite otherwise. STORAGE_CONFIG must be loaded before isMysql
 * or enableSql runs.
 */
package com.beldetec.playerintensify.lib.util;

import com.beldetec.playerintensify.lib.InitApi;
import com.beldetec.playerintensify.lib.constants.BaseConstants;

import java.sql.*;

import lombok.*;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * 唯一的数据库连接, 按 storage.yml 建立
 */
public class SqlManagerUtil {
    @Getter
    private static final SqlManagerUtil instance = new SqlManagerUtil();
    @Getter
    private Connection connection;

    public boolean isMysql() {
        return "MySQL".equalsIgnoreCase(BaseConstants.STORAGE_CONFIG.getString("storage-method"));
    }

    @SneakyThrows
    public synchronized void enableSql() {
        // Re-enabling closes the old connection first, so a reload leaves only one open.
        close();
        YamlConfiguration config = BaseConstants.STORAGE_CONFIG;
        connection = isMysql() ? DriverManager.getConnection("jdbc:mysql://" + config.getString("MySQL.host") + ":" + config.getString("MySQL.port") + "/"
                + config.getString("MySQL.database"), config.getString("MySQL.user"), config.getString("MySQL.password"))
                : DriverManager.getConnection("jdbc:sqlite:" + InitApi.PLUGIN.getDataFolder() + "/PlayerIntensify.db");
    }

    @SneakyThrows
    public synchronized void close() {
        if (connection != null) {
            connection.close();
        }
    }
}
