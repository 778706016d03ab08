/*
 * Copies the map camera's bearing into a Compose float state each time the camera comes to rest,
 * so readers of that state see the settled heading after a pan, zoom or rotation finishes.
 */
package app.location;

import androidx.compose.runtime.MutableFloatState;

import org.maplibre.android.maps.MapLibreMap;

public final class CameraIdleBearingListener implements MapLibreMap.OnCameraIdleListener {
    public final MapLibreMap map;
    public final MutableFloatState bearingReceiver;

    public CameraIdleBearingListener(MapLibreMap map, MutableFloatState bearingReceiver) {
        this.map = map;
        this.bearingReceiver = bearingReceiver;
    }

    @Override // org.maplibre.android.maps.MapLibreMap.OnCameraIdleListener
    public final void onCameraIdle() {
        // CameraPosition holds the bearing as a double; it is narrowed to float to fit the float
        // state.
        float bearing = (float) map.getCameraPosition().bearing;
        bearingReceiver.setFloatValue(bearing);
    }
}
