// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
