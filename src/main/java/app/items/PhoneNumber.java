/*
 * List item keyed by a route id, with equality and hash over routeId alone.
 */
package app.items;

import app.core.coroutines.Item;

public final class PhoneNumber implements Item {

    public final String routeId;

    public PhoneNumber(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneNumber)) return false;
        PhoneNumber that = (PhoneNumber) o;
        return this.routeId.equals(that.routeId);
    }

    @Override
    public String getId() {
        // Every instance reports id "0", so the id never tells two instances apart, while equals
        // still compares routeId.
        return "0";
    }

    @Override
    public int hashCode() {
        // The added constant shifts every hash equally, so equal routeIds still hash alike.
        return routeId.hashCode() + 1488;
    }

    @Override
    public String toString() {
        return "RoutesItemViewState(" +
                "id=0, " +
                "routeId=" + routeId +
                ")";
    }
}
