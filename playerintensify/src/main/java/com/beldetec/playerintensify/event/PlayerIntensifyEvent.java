/*
 * Bukkit event carrying one IntensifyResult; the static handler list, exposed by Lombok as
 * getHandlerList, is shared by every instance and returned by getHandlers.
 */
package com.beldetec.playerintensify.event;

import com.beldetec.playerintensify.param.IntensifyResult;

import lombok.*;
import org.bukkit.event.*;

@Getter
@AllArgsConstructor
public class PlayerIntensifyEvent extends Event {
    @Getter
    private static final HandlerList handlerList = new HandlerList();
    private final IntensifyResult intensifyResult;

    @Override
    public HandlerList getHandlers() {
        return handlerList;
    }
}
