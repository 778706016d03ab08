/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.snap;

import android.location.Location;
import java.util.List;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;
import org.maplibre.turf.TurfMisc;

/** Moves a location onto the current step's line. */
public class SnapToRoute {
    public Location getSnappedLocation(Location location, RouteProgress routeProgress) {
        Location snapped = new Location(location);
        List<Point> stepPoints = routeProgress.currentStepPoints();
        if (stepPoints == null || stepPoints.size() < 2) {
            return snapped;
        }
        Feature nearest = TurfMisc.nearestPointOnLine(
                Point.fromLngLat(location.getLongitude(), location.getLatitude()), stepPoints);
        Point point = (Point) nearest.geometry();
        if (point != null) {
            snapped.setLongitude(point.longitude());
            snapped.setLatitude(point.latitude());
        }
        return snapped;
    }
}
