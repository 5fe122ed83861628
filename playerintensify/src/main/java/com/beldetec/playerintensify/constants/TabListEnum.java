/*
 * Defines the tab-completion suggestions for the plugin's subcommands. Each entry holds a
 * suggestion list and the position of an earlier argument to match (befPos). It also holds the
 * value that argument must equal (bef, or null for no check) and the argument count the entry
 * applies to (num). returnList picks the entry that fits the current input.
 */
package com.beldetec.playerintensify.constants;

import com.beldetec.playerintensify.lib.util.BaseUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * TAB命令补全定义
 */
@Getter
@AllArgsConstructor
public enum TabListEnum {
    /**
     * FIRST uses befPos 0 and a null bef, so it matches any input of length 1 without indexing
     * args.
     */
    FIRST(Arrays.asList("reload", "up", "createHd", "probability", "adminUp", "convert", "giveRyanCokes",
            "giveEnchantedCokes", "giveProtectionCard", "giveSecretMedicines", "giveIntensifyCard"), 0, null, 1),
    /**
     * Hint texts are fetched through BaseUtil.getLangMsg once, when the enum is initialized.
     */
    PROBABILITY_TWO(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.level")), 1, "probability", 2),
    ADMIN_UP_TWO(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.intensifyCardLevel")), 1, "adminUp", 2),
    GIVE_RYAN_COKES_TWO(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.amount")), 1, "giveRyanCokes", 2),
    GIVE_RYAN_COKES_THREE(null, 1, "giveRyanCokes", 3),
    GIVE_ENCHANTED_COKES_TWO(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.amount")), 1, "giveEnchantedCokes", 2),
    GIVE_ENCHANTED_COKES_THREE(null, 1, "giveEnchantedCokes", 3),
    GIVE_PROTECTION_CARD_TWO(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.amount")), 1, "giveProtectionCard", 2),
    GIVE_PROTECTION_CARD_THREE(null, 1, "giveProtectionCard", 3),
    GIVE_SECRET_MEDICINES_TWO(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.amount")), 1, "giveSecretMedicines", 2),
    GIVE_SECRET_MEDICINES_THREE(null, 1, "giveSecretMedicines", 3),
    GIVE_INTENSIFY_CARD_TWO(IntensifyCardEnum.getTypes(), 1, "giveIntensifyCard", 2),
    GIVE_INTENSIFY_CARD_THREE(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.intensifyCardLevel")), 1, "giveIntensifyCard", 3),
    GIVE_INTENSIFY_CARD_FOUR(Collections.singletonList(BaseUtil.getLangMsg("tabHelp.amount")), 1, "giveIntensifyCard", 4),
    GIVE_INTENSIFY_CARD_FIVE(null, 1, "giveIntensifyCard", 5),
    CONVERT_ONE(Arrays.asList("MySQL", "SQLite"), 1, "convert", 2);

    private final List<String> list;
    private final int befPos;
    private final String bef;
    private final int num;

    /**
     * Every entry is checked, and a later match overwrites an earlier one. No match returns an
     * empty list, while a match on an entry with a null list, such as GIVE_RYAN_COKES_THREE,
     * returns null. Example: args ["convert", ""] with argsLength 2 matches CONVERT_ONE, because
     * befPos 1 checks args[0] against convert, which gives MySQL and SQLite.
     */
    public static List<String> returnList(String[] args, int argsLength) {
        List<String> completions = new ArrayList<>();
        for (TabListEnum tabListEnum : TabListEnum.values()) {
            //tab 值和下标的校验
            if (tabListEnum.getBefPos() - 1 < args.length && (tabListEnum.getBef() == null || tabListEnum.getBef().equalsIgnoreCase(args[tabListEnum.getBefPos() - 1]))
                    && tabListEnum.getNum() == argsLength) {
                completions = tabListEnum.getList();
            }
        }
        return completions;
    }
}
