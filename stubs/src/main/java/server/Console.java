// Stand-in for the Minecraft server, run as its console. Each instance is a player or the console.
package server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public record Console(String name, List<String> permissions) implements Player {
    public static final Map<String, Console> players = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    public static final Console console = new Console("Console", null);

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            List<String> words = List.of(arg.split("[=,]"));
            players.put(words.get(0), new Console(words.get(0), words.subList(1, words.size())));
        }
        Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            Console sender = console;
            if (line.matches("\\w+: .*")) {
                sender = players.get(line.substring(0, line.indexOf(':')));
                line = line.substring(line.indexOf(' ') + 1);
            }
            String[] words = line.split(" ");
            PluginCommand command = commands.get(words[0]);
            if (sender == null || command == null) {
                System.out.println("Unknown player or command");
            }
            else {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }

    @Override
    public void sendMessage(String message) {
        // Prints section-sign codes raw with the recipient's name, where a real server console
        // renders or strips them.
        System.out.println("[" + name + "] " + message);
    }

    // The console (no list) holds every permission.
    @Override
    public boolean hasPermission(String permission) {
        // Only listed permissions count, with no defaults or operator status as a real server
        // applies.
        return permissions == null || permissions.contains(permission);
    }

    @Override
    public boolean isOnline() {
        return players.get(name) == this;
    }

    @Override
    public Player getPlayer() {
        return isOnline() ? this : null;
    }
}
