/*
 * Wraps a single MapLibre LocationComponent reference in an immutable holder that adds no
 * behaviour.
 */
package app.dispatch2;

import org.maplibre.android.location.LocationComponent;

public final class LocationComponentHolder {
    public final LocationComponent locationComponent;

    public LocationComponentHolder(LocationComponent locationComponent) {
        this.locationComponent = locationComponent;
    }
}
