// Stand-in for the Minecraft server: enables each plugin.yml on the class path, then reads
// console lines until "stop". One player, Steve, is online.
package org.bukkit;

import lombok.Getter;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

import java.io.*;
import java.util.*;

public class Server {
    @Getter
    private final PluginManager pluginManager = new PluginManager();
    final CommandSender console = new CommandSender("Console");
    final Player player = new Player("Steve");
    final List<ShapedRecipe> recipes = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        start(new File("server"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            line(line);
        }
        Bukkit.getPluginManager().getPlugins().forEach(plugin -> plugin.onDisable());
        System.exit(0);
    }

    public static void start(File work) {
        Bukkit.server = new Server();
        Bukkit.getPluginManager().loadPlugins(new File(work, "plugins"));
    }

    public static void line(String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        Player player = Bukkit.server.player;
        try {
            switch (words[0]) {
                case "player" -> dispatch(player, rest);
                case "hold" -> player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(rest)));
                case "hand" -> System.out.println(player.getInventory().getItemInMainHand());
                case "tab" -> {
                    String[] args = rest.split(" ", -1);
                    Command command = command(args[0]);
                    List<String> list = command.getTabCompleter().onTabComplete(player, command, args[0], Arrays.copyOfRange(args, 1, args.length));
                    // null: the online players' names
                    System.out.println(list != null ? list : List.of(player.getName()));
                }
                case "papi" -> System.out.println(PlaceholderAPI.setPlaceholders(player, rest));
                case "recipes" -> Bukkit.server.recipes.forEach(recipe -> System.out.println(recipe.getKey()));
                default -> dispatch(Bukkit.server.console, line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void dispatch(CommandSender sender, String line) {
        String[] args = line.split(" ");
        // The executor's boolean is ignored here, whereas Bukkit sends the command's usage when it
        // returns false.
        command(args[0]).getExecutor().onCommand(sender, command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length));
    }

    private static Command command(String name) {
        // An unknown name throws here, and line prints the trace; Bukkit instead reports an
        // unknown command.
        return Bukkit.getPluginManager().getPlugins().stream().map(plugin -> plugin.getCommand(name)).filter(Objects::nonNull).findFirst().orElseThrow();
    }
}
