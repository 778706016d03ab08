/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.navigation;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.maplibre.android.location.engine.LocationEngine;
import org.maplibre.navigation.android.navigation.v5.models.DirectionsRoute;
import org.maplibre.navigation.android.navigation.v5.offroute.OffRoute;
import org.maplibre.navigation.android.navigation.v5.offroute.OffRouteListener;
import org.maplibre.navigation.android.navigation.v5.routeprogress.ProgressChangeListener;
import org.maplibre.navigation.android.navigation.v5.snap.SnapToRoute;

/**
 * The navigation session. A plain stand-in: it holds the route, engines and listeners and tells
 * the event listeners when it starts and stops; the library's foreground service that turns
 * location updates into progress is not rebuilt.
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

    public void setLocationEngine(LocationEngine locationEngine) {
        this.locationEngine = locationEngine;
    }

    public void startNavigation(DirectionsRoute route) {
        boolean wasRunning = this.route != null;
        this.route = route;
        if (!wasRunning) {
            for (NavigationEventListener l : navigationEventListeners) l.onRunning(true);
        }
    }

    public void stopNavigation() {
        if (route == null) return;
        route = null;
        for (NavigationEventListener l : navigationEventListeners) l.onRunning(false);
    }
}
