/*
 * Handles the location component's stale-state changes by recording the new flag in a Compose
 * state and, when the component and style allow it, reapplying the stale tint for the current
 * render mode.
 */
package app.location;

import androidx.compose.runtime.MutableState;

import app.map4.MapHolder;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.OnLocationStaleListener;
import org.maplibre.android.maps.Style;

public final class StaleStateListener implements OnLocationStaleListener {

    public final MutableState stateHolder;
    public final MapHolder locationHolder;
    public final Style style;
    public final LocationStyle componentOptions;

    public StaleStateListener(MutableState stateHolder, MapHolder locationHolder, Style style, LocationStyle componentOptions) {
        this.stateHolder = stateHolder;
        this.locationHolder = locationHolder;
        this.style = style;
        this.componentOptions = componentOptions;
    }

    @Override // org.maplibre.android.location.OnLocationStaleListener
    public final void onStaleStateChange(boolean isStale) {
        // The state is updated first and in every case, so observers see the flag even when the
        // tint step below is skipped.
        this.stateHolder.setValue(isStale);
        LocationComponent locationComponent = this.locationHolder.map.getLocationComponent();
        // The tint is applied only when the component is activated and the style is fully loaded;
        // otherwise the component is set to null and the method returns early.
        if (!locationComponent.isLocationComponentActivated() || !this.style.isFullyLoaded()) {
            locationComponent = null;
        }
        if (locationComponent == null) {
            return;
        }
        // The component's current render mode is passed along, so the tint follows whatever mode
        // is active at that moment.
        LocationComposablesKt.applyStaleTint(this.componentOptions, this.locationHolder, this.style, this.stateHolder, locationComponent.getRenderMode());
    }
}
