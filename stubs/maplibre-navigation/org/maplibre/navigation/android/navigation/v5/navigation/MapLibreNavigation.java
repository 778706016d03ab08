/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.navigation;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.maplibre.android.location.engine.LocationEngine;
import org.maplibre.android.location.engine.LocationEngineCallback;
import org.maplibre.android.location.engine.LocationEngineRequest;
import org.maplibre.android.location.engine.LocationEngineResult;
import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.models.LegStep;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;
import org.maplibre.turf.TurfConstants;
import org.maplibre.turf.TurfMeasurement;
import org.maplibre.navigation.android.navigation.v5.models.DirectionsRoute;
import org.maplibre.navigation.android.navigation.v5.offroute.OffRoute;
import org.maplibre.navigation.android.navigation.v5.offroute.OffRouteListener;
import org.maplibre.navigation.android.navigation.v5.routeprogress.ProgressChangeListener;
import org.maplibre.navigation.android.navigation.v5.snap.SnapToRoute;

/**
 * The navigation session. A plain stand-in: it holds the route, engines and listeners, tells the
 * event listeners when it starts and stops, and turns each fix of the location engine into
 * progress as the library's route processor does (the step advances once the fix is within the
 * maneuver zone of the next maneuver; the off-route engine decides on the raw fix, and a fix on the
 * route is snapped when snapToRoute is set). The library's foreground service is not rebuilt: the
 * fixes are taken on the main looper.
 */
public class MapLibreNavigation {
    private final Context context;
    private final MapLibreNavigationOptions options;
    private LocationEngine locationEngine;
    private OffRoute offRouteEngine;
    private SnapToRoute snapEngine;
    private DirectionsRoute route;
    private final List<ProgressChangeListener> progressChangeListeners = new CopyOnWriteArrayList<>();
    private final List<NavigationEventListener> navigationEventListeners = new CopyOnWriteArrayList<>();
    private final List<OffRouteListener> offRouteListeners = new CopyOnWriteArrayList<>();
    private int legIndex;
    private int stepIndex;
    private final LocationEngineCallback<LocationEngineResult> locationCallback = new LocationEngineCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {
            Location location = result.getLastLocation();
            if (location != null) onLocation(location);
        }

        @Override
        public void onFailure(Exception exception) {
        }
    };

    public MapLibreNavigation(Context context, MapLibreNavigationOptions options, LocationEngine locationEngine) {
        this.context = context;
        this.options = options;
        this.locationEngine = locationEngine;
    }

    public void addProgressChangeListener(ProgressChangeListener listener) {
        if (!progressChangeListeners.contains(listener)) progressChangeListeners.add(listener);
    }

    public void addNavigationEventListener(NavigationEventListener listener) {
        if (!navigationEventListeners.contains(listener)) navigationEventListeners.add(listener);
    }

    public void addOffRouteListener(OffRouteListener listener) {
        if (!offRouteListeners.contains(listener)) offRouteListeners.add(listener);
    }

    public void setOffRouteEngine(OffRoute offRouteEngine) {
        this.offRouteEngine = offRouteEngine;
    }

    public void setSnapEngine(SnapToRoute snapEngine) {
        this.snapEngine = snapEngine;
    }

    /** A running session moves its location updates to the new engine. */
    public void setLocationEngine(LocationEngine locationEngine) {
        if (route != null && this.locationEngine != null) this.locationEngine.removeLocationUpdates(locationCallback);
        this.locationEngine = locationEngine;
        if (route != null) requestUpdates();
    }

    /**
     * Starts on the route's first step; a running session takes the new route. Without the location
     * permission the engine's SecurityException leaves the session stopped.
     */
    public void startNavigation(DirectionsRoute route) {
        boolean wasRunning = this.route != null;
        if (!wasRunning) requestUpdates();
        this.route = route;
        legIndex = 0;
        stepIndex = 0;
        if (!wasRunning) {
            for (NavigationEventListener l : navigationEventListeners) l.onRunning(true);
        }
    }

    public void stopNavigation() {
        if (route == null) return;
        route = null;
        if (locationEngine != null) locationEngine.removeLocationUpdates(locationCallback);
        for (NavigationEventListener l : navigationEventListeners) l.onRunning(false);
    }

    private void requestUpdates() {
        if (locationEngine == null) return;
        // The library asks for a fix a second.
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY).build();
        locationEngine.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    private void onLocation(Location location) {
        if (route == null) return;
        advanceStep(location);
        RouteProgress progress = SessionProgress.of(route, legIndex, stepIndex, location);
        boolean offRoute = offRouteEngine != null && offRouteEngine.isUserOffRoute(location, progress, options);
        Location shown = !offRoute && options.snapToRoute() && snapEngine != null
                ? snapEngine.getSnappedLocation(location, progress) : location;
        for (ProgressChangeListener l : progressChangeListeners) l.onProgressChange(shown, progress);
        if (offRoute) {
            for (OffRouteListener l : offRouteListeners) l.userOffRoute(location);
        }
    }

    /** Moves on to each next maneuver (in this leg or the next) the fix is within the zone of. */
    private void advanceStep(Location location) {
        Point user = Point.fromLngLat(location.getLongitude(), location.getLatitude());
        while (true) {
            int nextLeg = legIndex;
            int nextStep = stepIndex + 1;
            if (nextStep >= route.legs().get(legIndex).steps().size()) {
                nextLeg = legIndex + 1;
                nextStep = 0;
                if (nextLeg >= route.legs().size()) return;
            }
            LegStep next = route.legs().get(nextLeg).steps().get(nextStep);
            if (TurfMeasurement.distance(user, next.maneuver().location(), TurfConstants.UNIT_METERS) > options.maneuverZoneRadius()) return;
            legIndex = nextLeg;
            stepIndex = nextStep;
        }
    }
}
