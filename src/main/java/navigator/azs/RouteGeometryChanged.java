/*
 * Action carrying the current route as a list of points; equality, hash and text form all delegate
 * to that list, so two actions with the same points in the same order compare equal.
 */
package navigator.azs;

import app.core.coroutines.UiAction;

import java.util.ArrayList;

public final class RouteGeometryChanged implements UiAction {
    public final ArrayList routePoints;

    public RouteGeometryChanged(ArrayList arrayList) {
        this.routePoints = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteGeometryChanged)) {
            return false;
        }
        // Uses List.equals, which compares elements pairwise in order.
        return this.routePoints.equals(((RouteGeometryChanged) other).routePoints);
    }

    @Override
    public final int hashCode() {
        return this.routePoints.hashCode();
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.routePoints;
        return "RouteGeometryChanged(routePoints=" + arrayList + ")";
    }
}
