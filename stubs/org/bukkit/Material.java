// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit;

public enum Material {
    AIR, BARRIER, BOOK, EMERALD, GRAY_STAINED_GLASS_PANE, LIME_TERRACOTTA, OAK_SIGN, OAK_WALL_SIGN, PAPER,
    PLAYER_HEAD, RED_DYE, RED_TERRACOTTA, YELLOW_DYE
}
