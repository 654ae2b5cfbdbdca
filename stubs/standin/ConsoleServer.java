// Stand-in for the Minecraft server (the host, not part of the plug-in): it loads the plug-in through
// plugin.yml, plays the console lines read from standard input on it and prints what players get and see.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleServer {
    public static final Map<String, Player> players = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static PluginManager pluginManager;
    public static File pluginFolder;
    public static PrintStream out;
    private static final Map<Location, Block> world = new HashMap<>();
    private static final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[console] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    private ConsoleServer() {
    }

    public static void main(String[] args) throws Exception {
        run(new File("."), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
    }

    /** One server run in dir: enables the plug-in, plays the lines up to "stop" or their end, disables it. */
    @SuppressWarnings("unchecked")
    public static void run(File dir, BufferedReader in, PrintStream out) throws Exception {
        ConsoleServer.out = out;
        players.clear();
        commands.clear();
        world.clear();
        pluginManager = new PluginManager();
        Map<String, Object> description;
        try (InputStream stream = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(stream);
        }
        pluginFolder = new File(dir, "plugins/" + description.get("name"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name, new PluginCommand());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                if (!line.isBlank()) play(line.trim().split(" +"));
            } catch (RuntimeException e) {
                out.println(e instanceof IllegalArgumentException ? e.getMessage() : e.toString());
            }
        }
        plugin.onDisable();
    }

    private static void play(String[] words) {
        switch (words[0]) {
            case "join" -> {
                Player player = new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length)));
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            }
            case "quit" -> {
                // Unlike a real server, quitting fires no PlayerQuitEvent here: the player's
                // inventory is closed and the player is simply dropped from the online map.
                player(words[1]).closeInventory();
                players.remove(words[1]);
            }
            case "cmd" -> {
                CommandSender sender = words[1].equals("console") ? console : player(words[1]);
                PluginCommand command = commands.get(words[2]);
                if (command == null) throw new IllegalArgumentException("unknown command: " + words[2]);
                // Like Bukkit, an executor that returns false gets the command's usage, "/LABEL" by default, sent.
                if (!command.getExecutor().onCommand(sender, command, words[2], Arrays.copyOfRange(words, 3, words.length))) {
                    sender.sendMessage("/" + words[2]);
                }
            }
            case "sign" -> {
                Player player = player(words[1]);
                Material type = switch (words[5]) {
                    case "standing" -> Material.OAK_SIGN;
                    case "wall" -> Material.OAK_WALL_SIGN;
                    default -> throw new IllegalArgumentException("standing or wall: " + words[5]);
                };
                String[] lines = {String.join(" ", Arrays.copyOfRange(words, 6, words.length)), "", "", ""};
                Block block = new Block(coordinate(words, 2), coordinate(words, 3), coordinate(words, 4), type, new Sign(lines));
                world.put(block.getLocation(), block);
                pluginManager.callEvent(new SignChangeEvent(block, player, lines));
                out.println("sign at " + block.getLocation() + ": " + String.join(" | ", lines));
            }
            case "rightclick" -> pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, blockAt(words)));
            case "break" -> {
                Block block = blockAt(words);
                BlockBreakEvent event = new BlockBreakEvent(block, player(words[1]));
                pluginManager.callEvent(event);
                // As in Bukkit, only an uncancelled break removes the block. Once removed, later
                // lines that name that location see a fresh AIR block from blockAt.
                if (!event.isCancelled()) world.remove(block.getLocation());
                out.println((event.isCancelled() ? "break cancelled at " : "block broken at ") + block.getLocation());
            }
            case "click" -> {
                Player player = player(words[1]);
                InventoryView view = openInventory(player);
                Inventory inventory = switch (words[2]) {
                    case "top" -> view.getTopInventory();
                    case "own" -> player.getInventory();
                    default -> throw new IllegalArgumentException("top or own: " + words[2]);
                };
                int slot = Integer.parseInt(words[3]);
                InventoryClickEvent event = new InventoryClickEvent(view, inventory, slot, player);
                pluginManager.callEvent(event);
                // A click that no handler cancels always swaps the clicked slot with the cursor.
                // Minecraft instead merges matching stacks on a left click and picks up or places
                // half a stack on a right click, so amounts are never combined or split here.
                if (!event.isCancelled()) {
                    ItemStack item = inventory.getItem(slot);
                    inventory.setItem(slot, player.getItemOnCursor());
                    player.setItemOnCursor(item);
                }
            }
            case "close" -> {
                Player player = player(words[1]);
                openInventory(player);
                player.closeInventory();
            }
            case "inv" -> {
                Player player = player(words[1]);
                InventoryView view = player.getOpenInventory();
                if (view == null) out.println("no open inventory");
                else show(view.getTitle(), view.getTopInventory());
                show("own inventory", player.getInventory());
                out.println("cursor: " + (player.getItemOnCursor() == null ? "empty" : describe(player.getItemOnCursor())));
            }
            default -> throw new IllegalArgumentException("unknown line: " + String.join(" ", words));
        }
    }

    /** Prints the title, then each slot that holds an item. */
    public static void show(String title, Inventory inventory) {
        out.println(title);
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) out.println(slot + ": " + describe(inventory.getItem(slot)));
        }
    }

    private static String describe(ItemStack item) {
        String text = item.getType() + " x" + item.getAmount();
        ItemMeta meta = item.getItemMeta();
        if (meta != null && meta.getDisplayName() != null) text += " \"" + meta.getDisplayName() + "\"";
        if (meta != null && meta.getLore() != null && !meta.getLore().isEmpty()) text += " [" + String.join(" | ", meta.getLore()) + "]";
        return text;
    }

    private static Player player(String name) {
        Player player = players.get(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    private static InventoryView openInventory(Player player) {
        if (player.getOpenInventory() == null) throw new IllegalArgumentException(player.getName() + " has no open inventory");
        return player.getOpenInventory();
    }

    private static int coordinate(String[] words, int index) {
        return Integer.parseInt(words[index]);
    }

    private static Block blockAt(String[] words) {
        int x = coordinate(words, 2), y = coordinate(words, 3), z = coordinate(words, 4);
        return world.getOrDefault(new Location(x, y, z), new Block(x, y, z, Material.AIR, null));
    }
}
