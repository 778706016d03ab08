/*
 * Activates a MapLibre location component once the map style has loaded, using the stored request
 * settings, style, render mode and camera mode. onStyleLoaded builds the component and activation
 * options and then activates the component. It optionally enables the component and applies the
 * render and camera modes. Then it reports the first stale state, registers the tracking and stale
 * listeners, and pushes a fixed starting location when enabling was not requested. Activation runs
 * first because each later call acts on the activated component.
 */
package app.location;

import android.content.Context;
import android.location.Location;

import androidx.compose.runtime.MutableState;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentActivationOptions;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.location.OnLocationStaleListener;
import org.maplibre.android.location.engine.LocationEngineRequest;
import org.maplibre.android.log.Logger;
import org.maplibre.android.maps.Style;

public final class LocationComponentActivator implements Style.OnStyleLoaded {
    public final LocationRequestProperties requestProperties;
    public final LocationComponent component;
    public final Context context;
    public final LocationStyle styleConfig;
    public final RenderMode renderMode;
    public final TrackingMode cameraMode;
    public final MutableState enabledState;
    public final OnLocationStaleListener staleListener;
    public final CameraTrackingListener trackingListener;

    /**
     * When true, onStyleLoaded enables the component and sets enabledState to TRUE; when false, it
     * forces the fixed initial location instead.
     */
    public final boolean enableOnActivate;

    public LocationComponentActivator(
            LocationRequestProperties requestProperties,
            Context context,
            LocationStyle styleConfig,
            LocationComponent component,
            boolean enableOnActivate,
            RenderMode renderMode,
            TrackingMode cameraMode,
            OnLocationStaleListener staleListener,
            CameraTrackingListener trackingListener,
            MutableState enabledState
    ) {
        this.requestProperties = requestProperties;
        this.context = context;
        this.styleConfig = styleConfig;
        this.component = component;
        this.enableOnActivate = enableOnActivate;
        this.renderMode = renderMode;
        this.cameraMode = cameraMode;
        this.staleListener = staleListener;
        this.trackingListener = trackingListener;
        this.enabledState = enabledState;
    }

    @Override
    public void onStyleLoaded(Style style) {
        // The instanceof test fails only for null, so this acts as a null check on the style.
        if (!(style instanceof Style)) throw new NullPointerException();
        LocationEngineRequest request = LocationComponentConverters.toEngineRequest(this.requestProperties);
        Context context = this.context;
        LocationComponentActivationOptions.Builder optionsBuilder = LocationComponentActivationOptions.builder(context, style);

        // Compass and accuracy animations are switched off on top of the options converted from
        // the style settings.
        LocationComponentOptions options = LocationComponentConverters
                .buildComponentOptions(this.styleConfig, context)
                .toBuilder()
                .compassAnimationEnabled(Boolean.FALSE)
                .accuracyAnimationEnabled(false)
                .build();

        LocationComponentActivationOptions activationOptions =
                optionsBuilder.locationComponentOptions(options)
                        .locationEngineRequest(request)
                        .useDefaultLocationEngine(false)
                        .build();

        LocationComponent component = this.component;
        component.activateLocationComponent(activationOptions);

        if (this.enableOnActivate) {
            component.setLocationComponentEnabled(true);
            this.enabledState.setValue(Boolean.TRUE);
        }

        RenderMode renderMode = this.renderMode;
        // COMPASS is turned into NORMAL before conversion, so this call never sets compass
        // rendering; GPS and NORMAL pass through unchanged.
        component.setRenderMode(LocationComponentConverters.renderModeCode(
                renderMode == RenderMode.COMPASS ? RenderMode.NORMAL : renderMode
        ));

        component.setCameraMode(LocationComponentConverters.cameraModeCode(this.cameraMode));

        // The location counts as stale when there is none or it is older than 30 seconds.
        boolean stale = true;
        Location last = component.getLastKnownLocation();
        if (last != null) {
            // getTime is in epoch milliseconds. For a fix taken 45 s ago, 45000 > 30000 gives
            // stale true; for one taken 10 s ago, it gives false.
            stale = System.currentTimeMillis() - last.getTime() > 30000L;
        }

        // The listener is told the starting state before it is registered, so it holds a value
        // even if the component never reports a change.
        this.staleListener.onStaleStateChange(stale);
        component.addOnCameraTrackingChangedListener(this.trackingListener);
        component.addOnLocationStaleListener(this.staleListener);

        // Without enabling on activation, a fixed initial position is pushed to the component.
        if (!this.enableOnActivate) {
            // The provider name only labels this Location; the coordinates are fixed values, not a
            // real position fix.
            Location location = new Location("INITIAL");
            location.setLatitude(55.755969);
            location.setLongitude(37.617635);
            component.forceLocationUpdate(location);
        }

        Logger.d("LocationComponent", "LocationComponent activated");
    }
}
