/*
 * Converts stored player data between MySQL and SQLite. After checking the argument count on the
 * calling thread, it runs the rest in an async Bukkit task. That task validates the target type
 * and refuses a target equal to the current storage-method. It then reads every row from the
 * current store, rewrites storage.yml, switches the storage provider, creates the table and
 * bulk-inserts the rows.
 */
package com.beldetec.playerintensify.command.admin;

import com.beldetec.playerintensify.PlayerIntensify;
import com.beldetec.playerintensify.entity.PlayerIntensifyEntity;
import com.beldetec.playerintensify.lib.api.MessageApi;
import com.beldetec.playerintensify.lib.api.StorageApi;
import com.beldetec.playerintensify.lib.command.IHandyCommandEvent;
import com.beldetec.playerintensify.lib.constants.BaseConstants;
import com.beldetec.playerintensify.lib.db.Db;
import com.beldetec.playerintensify.lib.util.AssertUtil;
import com.beldetec.playerintensify.lib.util.BaseUtil;
import com.beldetec.playerintensify.lib.util.HandyConfigUtil;
import com.beldetec.playerintensify.service.PlayerIntensifyService;

import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * 命令主类:转换存储方式
 */
public class ConvertCommand implements IHandyCommandEvent {

    @Override
    public String command() {
        return "convert";
    }

    @Override
    public String permission() {
        return "playerIntensify.convert";
    }

    @Override
    public void onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        //判断是否正确的命令输入
        AssertUtil.notTrue(args.length < 2, sender, BaseUtil.getLangMsg("paramFailureMsg"));

        // The database reads and writes run off the main server thread, so the command returns
        // before the conversion finishes and the completion message arrives later.
        new BukkitRunnable() {
            @Override
            public void run() {
                String storageMethod = args[1];
                // Only MySQL or SQLite in any letter case is accepted; anything else gets
                // paramFailureMsg and nothing is changed.
                if (!"MySQL".equalsIgnoreCase(storageMethod) && !"SQLite".equalsIgnoreCase(storageMethod)) {
                    sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
                    return;
                }

                //检测是否在重复进行转换
                if (storageMethod.equalsIgnoreCase(BaseConstants.STORAGE_CONFIG.getString("storage-method"))) {
                    MessageApi.sendMessage(sender, "&4禁止转换！原因，您当前使用的存储方式已经为：" + storageMethod);
                    return;
                }
                // The order below matters. findAll reads from the current provider, and only
                // afterwards are the config and provider switched. The table is then created
                // before insertBatch writes the rows into it.
                //获取原来数据库数据
                List<PlayerIntensifyEntity> all = PlayerIntensifyService.getInstance().findAll();
                //修改为新的配置类型
                // storage.yml keeps the value with the casing the user typed, for example "mysql".
                HandyConfigUtil.setPath(BaseConstants.STORAGE_CONFIG, "storage-method", storageMethod,
                        Collections.singletonList("存储方法(MySQL,SQLite)请复制括号内的类型,不要自己写"), "storage.yml");

                //切换数据存储提供方
                StorageApi.enableSql();
                //生成对应类型的数据库
                Db.use(PlayerIntensifyEntity.class).execution().create();
                //添加数据到数据库
                Db.use(PlayerIntensifyEntity.class).execution().insertBatch(all);

                MessageApi.sendMessage(sender, "&4转换数据完成，请务必重启服务器，不然有可能会出现未知bug");
            }
        }.runTaskAsynchronously(PlayerIntensify.getInstance());
    }

}
