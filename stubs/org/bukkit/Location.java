// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit;

import java.util.Objects;

/** A position in the stand-in server's one world. */
public class Location {
    private double x;
    private double y;
    private double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location subtract(double x, double y, double z) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Location o && x == o.x && y == o.y && z == o.z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    /** "x y z", also the form in which config.yml stores a Location. */
    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
