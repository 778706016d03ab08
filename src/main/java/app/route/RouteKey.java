/*
 * Value key made of a start station, an optional via station and a route, usable in hash maps and
 * sets.
 */
package app.route;

import app.route.model.Route;
import app.route.model.Station;

import java.util.Objects;

public final class RouteKey {
    public final Station from;
    public final Station via;
    public final Route route;

    public RouteKey(Station station, Station viaStation, Route route) {
        this.from = station;
        this.via = viaStation;
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RouteKey) {
            RouteKey routeKey = (RouteKey) obj;
            // via may be null on both sides, but from must be non-null or equals throws a
            // NullPointerException; the route of the compared key must also match.
            if (this.from.equals(routeKey.from) && Objects.equals(this.via, routeKey.via) && this.route.equals(routeKey.route)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The XOR of the three hashes agrees with equals, because equal keys have equal parts; a
        // null via contributes 0.
        return this.from.hashCode() ^ Objects.hashCode(this.via) ^ this.route.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the route only by its name field, e.g. "[ A , null : R1 ]" when via is null.
        return "[ " + this.from + " , " + this.via + " : " + this.route.name + " ]";
    }
}
