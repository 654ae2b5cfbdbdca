// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    private final int x;
    private final int y;
    private final int z;
    private final Material type;
    private final Sign state;

    public Block(int x, int y, int z, Material type, Sign state) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
        this.state = state;
    }

    public Material getType() {
        return type;
    }

    /** A new Location each call, as callers may move it. */
    public Location getLocation() {
        return new Location(x, y, z);
    }

    public Sign getState() {
        return state;
    }
}
