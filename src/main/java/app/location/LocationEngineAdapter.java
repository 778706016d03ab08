/*
 * Implements MapLibre's LocationEngine on top of WbLocationEngine and the ScannerManager
 * singleton. A callback-based request is wrapped in a LocationCallbackAdapter and tracked in
 * callbackMap under the MapLibre callback, so a later removal can find and unregister the same
 * wrapper. PendingIntent requests are stored in the dispatcher's own callbacks map instead.
 * Last-location lookups read ScannerManager directly. The index picks between branches that take
 * the same steps and differ only in the index given to each new LocationCallbackAdapter.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import app.delivery.util.ActionList;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.maplibre.android.location.engine.LocationEngine;
import org.maplibre.android.location.engine.LocationEngineCallback;
import org.maplibre.android.location.engine.LocationEngineRequest;
import org.maplibre.android.location.engine.LocationEngineResult;

import ru.wb.lbs.ScannerManager;

public final class LocationEngineAdapter implements LocationEngine {
    public final int index;
    public final WbLocationEngine dispatcher;
    /**
     * Keys are MapLibre callbacks and values are their registered wrappers; ConcurrentHashMap lets
     * put and remove happen from several threads without extra locking.
     */
    public final ConcurrentHashMap callbackMap;

    public LocationEngineAdapter(WbLocationEngine dispatcher, int index) {
        this.index = index;
        this.dispatcher = dispatcher;
        this.callbackMap = new ConcurrentHashMap<>();
    }

    @Override // org.maplibre.android.location.engine.LocationEngine
    public final void getLastLocation(LocationEngineCallback callback) {
        // A null callback throws NullPointerException here, before any lookup.
        callback.getClass();
        switch (this.index) {
            case 0:
                this.dispatcher.getClass();
                ScannerManager scannerManager = ScannerManager.INSTANCE;
                Location lastKnownLocation = scannerManager.getLastKnownLocation();
                // A location with a null provider counts as unavailable, so the callback gets
                // onFailure instead of an empty success.
                if (lastKnownLocation.getProvider() != null) {
                    // convertLocation adapts the scanner's location before it is wrapped for
                    // MapLibre.
                    LocationEngineResult create = LocationEngineResult.create(ActionList.convertLocation(lastKnownLocation));
                    create.getClass();
                    callback.onSuccess(create);
                    return;
                }
                callback.onFailure(new Exception("Last location unavailable"));
                return;
            default:
                this.dispatcher.getClass();
                ScannerManager scannerManager2 = ScannerManager.INSTANCE;
                Location lastKnownLocation2 = scannerManager2.getLastKnownLocation();
                if (lastKnownLocation2.getProvider() != null) {
                    callback.onSuccess(LocationEngineResult.create(ActionList.convertLocation(lastKnownLocation2)));
                    return;
                } else {
                    callback.onFailure(new Exception("Last location unavailable"));
                    return;
                }
        }
    }

    @Override // org.maplibre.android.location.engine.LocationEngine
    public final void removeLocationUpdates(LocationEngineCallback callback) {
        callback.getClass();
        switch (this.index) {
            case 0:
                // Removing before unregistering means a second removal for the same callback finds
                // nothing and does not unregister twice. Callbacks that were never registered are
                // ignored.
                LocationResultCallback resultCallback = (LocationResultCallback) this.callbackMap.remove(callback);
                if (resultCallback != null) {
                    WbLocationEngine dispatcher = this.dispatcher;
                    dispatcher.getClass();
                    dispatcher.unregister(resultCallback);
                    return;
                }
                return;
            default:
                LocationResultCallback resultCallback2 = (LocationResultCallback) this.callbackMap.remove(callback);
                if (resultCallback2 != null) {
                    WbLocationEngine dispatcher2 = this.dispatcher;
                    dispatcher2.getClass();
                    dispatcher2.unregister(resultCallback2);
                    return;
                }
                return;
        }
    }

    @Override // org.maplibre.android.location.engine.LocationEngine
    public final void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) {
        request.getClass();
        pendingIntent.getClass();
        switch (this.index) {
            case 0:
                // fromEngineRequest returns null for an unknown priority code, and that null is
                // passed into the PendingIntentLocationCallback.
                LocationRequestProperties bean = LocationComponentConverters.fromEngineRequest(request);
                WbLocationEngine dispatcher = this.dispatcher;
                PendingIntentLocationCallback fin = new PendingIntentLocationCallback(Objects.requireNonNull(dispatcher.appContext), bean, pendingIntent);
                // Any earlier registration for the same intent is unregistered before the new
                // callback is stored under it and added to ScannerManager.
                dispatcher.unregister(pendingIntent);
                dispatcher.callbacks.put(pendingIntent, fin);
                ScannerManager scannerManager = ScannerManager.INSTANCE;
                scannerManager.addCallback_IoAF18A(fin);
                return;
            default:
                // Same steps as case 0, using the same dispatcher and ScannerManager.
                LocationRequestProperties locationRequestConfig = LocationComponentConverters.fromEngineRequest(request);
                WbLocationEngine locationUpdateDispatcher = this.dispatcher;
                PendingIntentLocationCallback pendingIntentLocationCallback = new PendingIntentLocationCallback(Objects.requireNonNull(locationUpdateDispatcher.appContext), locationRequestConfig, pendingIntent);
                locationUpdateDispatcher.unregister(pendingIntent);
                locationUpdateDispatcher.callbacks.put(pendingIntent, pendingIntentLocationCallback);
                ScannerManager scannerManager2 = ScannerManager.INSTANCE;
                scannerManager2.addCallback_IoAF18A(pendingIntentLocationCallback);
                return;
        }
    }

    @Override // org.maplibre.android.location.engine.LocationEngine
    public final void removeLocationUpdates(PendingIntent intent) {
        // Only the dispatcher is involved; callbackMap is left alone because intent registrations
        // are never put there.
        intent.getClass();
        switch (index) {
            case 0:
                WbLocationEngine fin = this.dispatcher;
                fin.getClass();
                fin.unregister(intent);
                return;
            default:
                WbLocationEngine fin2 = this.dispatcher;
                fin2.getClass();
                fin2.unregister(intent);
                return;
        }
    }

    @Override
    public final void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback callback, Looper looper) {
        request.getClass();
        callback.getClass();
        switch (this.index) {
            case 0:
                // The wrapper is created with index 0, matching this variant.
                LocationCallbackAdapter callbackAdapter = new LocationCallbackAdapter(callback, 0);
                ConcurrentHashMap map = this.callbackMap;
                // put returns the wrapper stored earlier for the same callback, if any. That
                // wrapper is unregistered so the caller does not receive updates twice.
                LocationResultCallback previous = (LocationResultCallback) map.put(callback, callbackAdapter);
                if (previous != null) {
                    this.dispatcher.unregister(previous);
                }
                // If register throws SecurityException, the map entry is dropped so a later
                // removal will not unregister a wrapper that never registered. The exception is
                // then rethrown to the caller, who is left with no active wrapper because the old
                // one was already unregistered.
                try {
                    WbLocationEngine fin = this.dispatcher;
                    LocationRequestProperties bean = LocationComponentConverters.fromEngineRequest(request);
                    fin.register(bean, callbackAdapter, looper);
                    return;
                } catch (SecurityException e) {
                    map.remove(callback);
                    throw e;
                }
            default:
                // This variant tags its wrappers with index 1; the rest matches case 0.
                LocationCallbackAdapter callbackAdapter2 = new LocationCallbackAdapter(callback, 1);
                ConcurrentHashMap map2 = this.callbackMap;
                LocationResultCallback previous2 = (LocationResultCallback) map2.put(callback, callbackAdapter2);
                if (previous2 != null) {
                    this.dispatcher.unregister(previous2);
                }
                try {
                    WbLocationEngine locationUpdateDispatcher = this.dispatcher;
                    LocationRequestProperties locationRequestConfig = LocationComponentConverters.fromEngineRequest(request);
                    locationUpdateDispatcher.register(locationRequestConfig, callbackAdapter2, looper);
                    return;
                } catch (SecurityException e2) {
                    map2.remove(callback);
                    throw e2;
                }
        }
    }
}
