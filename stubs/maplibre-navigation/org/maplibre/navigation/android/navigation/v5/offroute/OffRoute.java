/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.offroute;

import android.location.Location;
import org.maplibre.navigation.android.navigation.v5.navigation.MapLibreNavigationOptions;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;

/** Decides whether the user left the route; the app's NavikitOffRouteDetector is one. */
public abstract class OffRoute {
    public abstract boolean isUserOffRoute(Location location, RouteProgress routeProgress, MapLibreNavigationOptions options);
}
