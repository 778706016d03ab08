/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.utils;

import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.navigation.MapLibreNavigationOptions;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;

public final class ToleranceUtils {
    private ToleranceUtils() {
    }

    /**
     * Metres the user may stray from the step before a reroute. The library halves it near an
     * intersection; the stand-in's intersections carry no places, so it is the plain minimum.
     */
    public static double dynamicRerouteDistanceTolerance(Point snappedPoint, RouteProgress routeProgress,
            MapLibreNavigationOptions options) {
        return options.minimumDistanceBeforeRerouting();
    }
}
