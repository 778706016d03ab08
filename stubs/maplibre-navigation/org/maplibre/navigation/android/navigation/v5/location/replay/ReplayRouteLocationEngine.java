/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.location.replay;

import android.app.PendingIntent;
import android.os.Looper;
import org.maplibre.android.location.engine.LocationEngine;
import org.maplibre.android.location.engine.LocationEngineCallback;
import org.maplibre.android.location.engine.LocationEngineRequest;
import org.maplibre.android.location.engine.LocationEngineResult;
import org.maplibre.navigation.android.navigation.v5.models.DirectionsRoute;

/**
 * Location engine that plays a route back for simulation. A plain stand-in: it keeps the route
 * and the callback; no fixes are played.
 */
public class ReplayRouteLocationEngine implements LocationEngine {
    private DirectionsRoute route;
    private LocationEngineCallback<LocationEngineResult> callback;

    public void assign(DirectionsRoute route) {
        this.route = route;
    }

    @Override
    public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
        callback.onFailure(new Exception("No location yet"));
    }

    @Override
    public void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback, Looper looper) {
        this.callback = callback;
    }

    @Override
    public void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) {
    }

    @Override
    public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
        if (this.callback == callback) this.callback = null;
    }

    @Override
    public void removeLocationUpdates(PendingIntent pendingIntent) {
    }
}
