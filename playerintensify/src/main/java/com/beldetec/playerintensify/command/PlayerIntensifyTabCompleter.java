/*
 * Hands every tab-completion request to TabListEnum.returnList with the typed arguments and their
 * count, and returns its list unchanged.
 */
package com.beldetec.playerintensify.command;

import com.beldetec.playerintensify.constants.TabListEnum;

import java.util.List;

import org.bukkit.command.*;

public class PlayerIntensifyTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return TabListEnum.returnList(args, args.length);
    }
}
