/*
 * A no-argument function that sets up the map's location component and returns a LocationLifecycle
 * that wraps it. When invoked, it reads the location component from the held map. It then asks the
 * map for its style, passing a LocationComponentActivator that carries the request settings,
 * context, style options, render and camera modes, listeners and stale-state holder. Finally it
 * logs creation and returns the lifecycle, built from the same component, style and listeners.
 */
package app.location;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.map4.MapHolder;

import java.util.Objects;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.OnLocationStaleListener;
import org.maplibre.android.log.Logger;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

public final class ComponentInitAction implements Function0 {
    public final MapHolder locationHolder;
    public final Style style;
    public final CameraTrackingListener listenerHolder;
    public final OnLocationStaleListener staleListener;
    public final LocationRequestProperties requestConfig;
    public final Context context;
    public final LocationStyle options;
    /**
     * Passed through to the activator together with staleStateHolder, which receives the stale
     * flag the activator works with.
     */
    public final boolean useStaleState;
    public final RenderMode renderMode;
    public final TrackingMode cameraMode;
    public final MutableState staleStateHolder;

    public ComponentInitAction(MapHolder locationHolder, Style style, CameraTrackingListener listenerHolder, OnLocationStaleListener staleListener, LocationRequestProperties requestConfig, Context context, LocationStyle options, boolean useStaleState, RenderMode renderMode, TrackingMode cameraMode, MutableState staleStateHolder) {
        this.locationHolder = locationHolder;
        this.style = style;
        this.listenerHolder = listenerHolder;
        this.staleListener = staleListener;
        this.requestConfig = requestConfig;
        this.context = context;
        this.options = options;
        this.useStaleState = useStaleState;
        this.renderMode = renderMode;
        this.cameraMode = cameraMode;
        this.staleStateHolder = staleStateHolder;
    }

    @Override
    public final Object invoke() {
        MapHolder map = this.locationHolder;
        MapLibreMap locationComponentActivator = map.map;
        LocationComponent locationComponent = locationComponentActivator.getLocationComponent();
        // The activator runs through the map's style callback, so activation may happen after
        // invoke has already returned the lifecycle object below.
        locationComponentActivator.getStyle(new LocationComponentActivator(this.requestConfig, this.context, this.options, locationComponent, this.useStaleState, this.renderMode, this.cameraMode, this.staleListener, this.listenerHolder, this.staleStateHolder));
        Logger.d("LocationComponent", "LocationComponent created");
        // requireNonNull throws NullPointerException at once if the map gave no component, instead
        // of building a lifecycle around null.
        return new LocationLifecycle(Objects.requireNonNull(locationComponent), this.style, this.listenerHolder, this.staleListener);
    }
}
