// Stand-in for the Bukkit API.
package org.bukkit.command;

import lombok.*;

@Getter
@Setter
@RequiredArgsConstructor
public class Command {
    private final String name;
    private CommandExecutor executor;
    private TabCompleter tabCompleter;
}
