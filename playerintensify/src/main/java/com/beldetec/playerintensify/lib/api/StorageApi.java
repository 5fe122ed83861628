/*
 * Opens the single shared database connection through SqlManagerUtil.
 */
package com.beldetec.playerintensify.lib.api;

import com.beldetec.playerintensify.lib.util.SqlManagerUtil;

public class StorageApi {

    public static void enableSql() {
        SqlManagerUtil.getInstance().enableSql();
    }
}
