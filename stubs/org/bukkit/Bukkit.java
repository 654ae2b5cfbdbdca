// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import standin.ConsoleServer;

public final class Bukkit {
    private Bukkit() {
    }

    public static PluginCommand getPluginCommand(String name) {
        return ConsoleServer.commands.get(name);
    }

    public static PluginManager getPluginManager() {
        return ConsoleServer.pluginManager;
    }

    /**
     * Exact map lookup in this stub, unlike Bukkit, which also matches the start of a name
     * case-insensitively.
     */
    public static Player getPlayer(String name) {
        return ConsoleServer.players.get(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return ConsoleServer.players.values();
    }

    public static Inventory createInventory(Object holder, InventoryType type, String title) {
        return new Inventory(type.getDefaultSize(), title);
    }

    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }
}
