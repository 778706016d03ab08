/*
 * Final-field route record holding an id, a raw list of route points and an optional offline
 * phone, compared and hashed over all three.
 */
package app.cart.model;

import java.util.List;

/**
 * Represents Route data holder.
 */
public final class Route {
    public final String id;
    public final List routePoints;
    public final String offlinePhone;

    public Route(String id, List routePoints, String offlinePhone) {
        this.id = id;
        this.routePoints = routePoints;
        this.offlinePhone = offlinePhone;
    }

    /**
     * id and routePoints must be non-null; offlinePhone may be null (a route the backend gives
     * none for) and is compared null-safely.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Route)) return false;
        Route o = (Route) other;
        if (!this.id.equals(o.id)) return false;
        if (!this.routePoints.equals(o.routePoints)) return false;
        if (!java.util.Objects.equals(this.offlinePhone, o.offlinePhone)) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.id.hashCode();
        // routePoints follows the List contract, so the same points in a different order make a
        // different route. The list is stored by reference, so later changes to it change this
        // route's equality and hash.
        result = result * 31 + this.routePoints.hashCode();
        // Objects.hashCode yields 0 for a null offlinePhone, and toString prints it as null.
        result = result * 31 + java.util.Objects.hashCode(this.offlinePhone);
        return result;
    }

    public final String toString() {
        return new StringBuilder("Route(id=").append(this.id).append(", routePoints=").append(this.routePoints).append(", offlinePhone=").append(this.offlinePhone).append(")").toString();
    }
}
