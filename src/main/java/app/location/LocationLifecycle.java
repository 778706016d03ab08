/*
 * Ties a location component to a map node's lifetime. It holds the component, its style and two
 * listeners that may be null, and on removal it detaches those listeners and shuts the component
 * down. onCleared logs, runs the parent's cleanup and then onRemoved, so clearing and removal
 * share one teardown path. getActivatedComponent is the check other code calls before it touches
 * the component.
 */
package app.location;

import app.map4.MapNode;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.OnCameraTrackingChangedListener;
import org.maplibre.android.location.OnLocationStaleListener;
import org.maplibre.android.log.Logger;
import org.maplibre.android.maps.Style;

public final class LocationLifecycle extends MapNode {
    public final LocationComponent locationComponent;
    public final Style style;
    public final OnCameraTrackingChangedListener cameraTrackingListener;
    public final OnLocationStaleListener locationStaleListener;

    public LocationLifecycle(
            LocationComponent component,
            Style style,
            OnCameraTrackingChangedListener cameraTrackingListener,
            OnLocationStaleListener locationStaleListener
    ) {
        this.locationComponent = component;
        // The style must be non-null; either listener may be null and is then skipped on removal.
        if (style == null) throw new NullPointerException();
        this.style = style;
        this.cameraTrackingListener = cameraTrackingListener;
        this.locationStaleListener = locationStaleListener;
    }

    @Override
    public final void onAttached() {
        Logger.d("LocationComponent", "LocationComponent onAttached() invoked");
    }

    @Override
    public final void onCleared() {
        Logger.d("LocationComponent", "LocationComponent onCleared() invoked");
        super.onCleared();
        onRemoved();
    }

    @Override
    public final void onRemoved() {
        Logger.d("LocationComponent", "LocationComponent onRemoved() invoked");
        super.onRemoved();
        LocationComponent component = this.locationComponent;
        OnCameraTrackingChangedListener trackingListener = this.cameraTrackingListener;
        // Listeners are removed whether or not the component is still activated.
        if (trackingListener != null) component.removeOnCameraTrackingChangedListener(trackingListener);
        OnLocationStaleListener staleListener = this.locationStaleListener;
        if (staleListener != null) component.removeOnLocationStaleListener(staleListener);
        LocationComponent activated = getActivatedComponent();
        if (activated != null) {
            // Clearing the engine stops engine-driven location updates before the component is
            // disabled.
            activated.setLocationEngine(null);
            // The style is checked again right before disabling, and the component is left enabled
            // when the style is not fully loaded.
            if (this.style.isFullyLoaded()) {
                activated.setLocationComponentEnabled(false);
                Logger.d("LocationComponent", "LocationComponent disabled");
            }
        }
    }

    // Returns the component only while it is activated and the style is fully loaded.
    public final LocationComponent getActivatedComponent() {
        LocationComponent component = this.locationComponent;
        if (component.isLocationComponentActivated() && this.style.isFullyLoaded()) return component;
        return null;
    }
}
