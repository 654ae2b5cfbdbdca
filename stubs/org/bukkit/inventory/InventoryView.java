// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit.inventory;

public class InventoryView {
    private final Inventory topInventory;

    public InventoryView(Inventory topInventory) {
        this.topInventory = topInventory;
    }

    public String getTitle() {
        return topInventory.title;
    }

    public Inventory getTopInventory() {
        return topInventory;
    }
}
