// Stand-in for the Bukkit API.
package org.bukkit.entity;

import lombok.Getter;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

import java.util.UUID;

@Getter
public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final UUID uniqueId;

    public Player(String name) {
        super(name);
        // The id comes from the name alone in this stub, while in Bukkit it comes from the
        // player's profile.
        uniqueId = UUID.nameUUIDFromBytes(name.getBytes());
    }
}
