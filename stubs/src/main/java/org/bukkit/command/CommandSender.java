// Stand-in for the Bukkit API.
package org.bukkit.command;

import lombok.*;

@Getter
@AllArgsConstructor
public class CommandSender {
    private final String name;

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * This stub always answers true, while Bukkit checks the sender's actual permissions.
     */
    public boolean hasPermission(String permission) {
        return true;
    }
}
