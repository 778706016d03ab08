/*
 * Pairs a route point id with the ids of its ways and compares instances by both values.
 */
package app.shipment2;

import java.util.List;

public final class RoutePointWays {
    public final String pointId;
    public final List<String> wayIds;

    public RoutePointWays(String pointId, List<String> wayIds) {
        this.pointId = pointId;
        this.wayIds = wayIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutePointWays)) {
            return false;
        }
        RoutePointWays routePointWays = (RoutePointWays)other;
        return this.pointId.equals(routePointWays.pointId) ? this.wayIds.equals(routePointWays.wayIds) : false;
    }

    public final String getPointId() {
        return this.pointId;
    }

    public final List<String> getWayIds() {
        return this.wayIds;
    }

    @Override
    public int hashCode() {
        // For pointId "a" (hash 97) and an empty wayIds (hash 1), this gives 97 * 31 + 1 = 3008.
        // Both fields must be non-null, since equals and this method dereference them.
        return this.wayIds.hashCode() + this.pointId.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        // The text starts with PointId, not with the class name.
        return "PointId(pointId=" + this.pointId + ", wayIds=" + this.wayIds + ")";
    }
}
