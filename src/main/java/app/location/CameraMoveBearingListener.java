/*
 * Pushes the camera bearing into a Compose float state on every camera-move callback, so readers
 * follow the heading while the map is still rotating and not only after it stops.
 */
package app.location;

import androidx.compose.runtime.MutableFloatState;

import org.maplibre.android.maps.MapLibreMap;

public final class CameraMoveBearingListener implements MapLibreMap.OnCameraMoveListener {
    public final MapLibreMap map;
    public final MutableFloatState bearingReceiver;

    public CameraMoveBearingListener(MapLibreMap map, MutableFloatState bearingReceiver) {
        this.map = map;
        this.bearingReceiver = bearingReceiver;
    }

    @Override
    public final void onCameraMove() {
        float bearing = (float) map.getCameraPosition().bearing;
        bearingReceiver.setFloatValue(bearing);
    }
}
