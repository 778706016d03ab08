/*
 * Starts and stops device location updates together with the compass sensor, and turns raw Android
 * fixes into the app's location records. startTracking starts the orientation sensor, then
 * registers the WB tracker's listener with its location engine if the location permission is
 * granted. stopTracking unregisters both listeners. buildLocation takes the sensor's latest
 * azimuth and the tracker's settings clock rather than values from the fix itself.
 */
package app.connectivity;

import android.os.Looper;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.location.LocationPriority;
import app.location.LocationRequestProperties;
import app.location.WbLocationEngine;
import app.logging.Log2;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LocationTracker implements KoinComponent {
    public final OrientationSensor sensorListener;
    public final WbLocationTracker wbTracker;

    public LocationTracker(MutableSharedFlow dataFlow) {
        this.wbTracker = new WbLocationTracker(dataFlow, AppContextHolder.INSTANCE.getAppInfo());
        this.sensorListener = new InstanceProvider().getInstance();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Returns TRUE only when the listener was registered. A missing location permission or any
     * exception from the engine gives FALSE. The orientation sensor starts in every case, before
     * the permission check.
     */
    public final Boolean startTracking() {
        boolean startTracking;
        Log2.debug("Tracker: starting tracking", null, 6);
        this.sensorListener.startListening();
        WbLocationTracker wbLocationTracker = this.wbTracker;
        LocationCallback2 wbLocationTrackerListener = wbLocationTracker.listener;
        WbLocationEngine wbLocationTrackerSource = wbLocationTracker.source;
        LocationPriority locationPriority = LocationPriority.PRIORITY_HIGH_ACCURACY;
        if (!ApiCompat.hasPermissions(wbLocationTracker.context, AppPermission.Location)) {
            Log2.warning(6, "WbLocationTracker: location permission not granted", null, null);
            startTracking = false;
        } else {
            // High-accuracy request carrying timing values of 20 s and 10 s.
            LocationRequestProperties locationRequestProperties = new LocationRequestProperties(locationPriority, 20000L, 10000L, 24);
            try {
                // Throws NullPointerException if the listener is null, which the catch below turns
                // into a FALSE result.
                wbLocationTrackerListener.getClass();
                // Unregistering before registering keeps a single registration when startTracking
                // is called again while already tracking.
                wbLocationTrackerSource.unregister(wbLocationTrackerListener);
                // Callbacks are delivered on the main thread's looper.
                wbLocationTrackerSource.register(locationRequestProperties, wbLocationTrackerListener, Looper.getMainLooper());
                startTracking = true;
            } catch (Exception e) {
                Log2.error(4, "WbLocationTracker: failed to start tracking", e);
                startTracking = false;
            }
        }
        Log2.debug("Tracker: WB tracker started=" + startTracking, null, 6);
        return Boolean.valueOf(startTracking);
    }

    /** A fix as the app sends it: position, accuracy, the clock's time, the compass bearing and the fix's provider. */
    public final app.logistics.entities.Location buildLocation(android.location.Location location) {
        return new app.logistics.entities.Location(new app.model.LatLng2(location.getLatitude(), location.getLongitude()), location.getAccuracy(),
                wbTracker.getSettings().now(), sensorListener.getAzimuthFlowOut().getValue(), new app.logistics.entities.ProviderInfo("WB_MAP", location.getProvider()));
    }

    public final void stopTracking() {
        Log2.debug("Tracker: stopping tracking", null, 6);
        WbLocationTracker wbLocationTracker = this.wbTracker;
        // Removes the engine listener and the orientation sensor's listener, undoing both
        // registrations made by startTracking.
        wbLocationTracker.source.unregister(wbLocationTracker.listener);
        OrientationSensor orientationSensor = this.sensorListener;
        orientationSensor.sensorManager.unregisterListener(orientationSensor);
    }
}
