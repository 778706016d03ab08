/*
 * Final-field container for lines, offices and warehouses. offices and warehouses are declared as
 * Object but are assigned only from List parameters, so their equals, hashCode and toString calls
 * go to the List implementations.
 */
package app.cart.model;

import java.util.List;

/**
 * Represents RouteData data holder.
 */
public final class RouteData {
    public final List lines;
    public final Object offices;
    public final Object warehouses;

    public RouteData(List lines, List offices, List warehouses) {
        this.lines = lines;
        this.offices = offices;
        this.warehouses = warehouses;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteData)) return false;
        RouteData o = (RouteData) other;
        if (!this.lines.equals(o.lines)) return false;
        // All three lists must be non-null. Equality is element by element and in order, per the
        // List contract, and the lists are kept by reference rather than copied.
        if (!this.offices.equals(o.offices)) return false;
        if (!this.warehouses.equals(o.warehouses)) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.lines.hashCode();
        result = result * 31 + this.offices.hashCode();
        result = result * 31 + this.warehouses.hashCode();
        return result;
    }

    public final String toString() {
        return new StringBuilder("RouteData(lines=").append(this.lines).append(", offices=").append(this.offices).append(", warehouses=").append(this.warehouses).append(")").toString();
    }
}
