// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import standin.ConsoleServer;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private final Inventory inventory = new Inventory(36, "");
    private InventoryView openInventory;
    private ItemStack itemOnCursor;

    /** The permission "op" grants every permission. */
    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains("op") || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        ConsoleServer.out.println("[" + name + "] " + message);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** Null while no inventory is open. */
    public InventoryView getOpenInventory() {
        // Bukkit never gives null here; with nothing else open it returns the view of the player's
        // own inventory.
        return openInventory;
    }

    public ItemStack getItemOnCursor() {
        return itemOnCursor;
    }

    public void setItemOnCursor(ItemStack item) {
        itemOnCursor = item;
    }

    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        openInventory = new InventoryView(inventory);
        ConsoleServer.show(openInventory.getTitle(), inventory);
        return openInventory;
    }

    public void closeInventory() {
        if (openInventory == null) return;
        InventoryView view = openInventory;
        openInventory = null;
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view, this));
        if (itemOnCursor != null) inventory.addItem(itemOnCursor);
        itemOnCursor = null;
    }
}
