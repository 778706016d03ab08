package app.location;

import compose.BearingReceiver;

import org.maplibre.android.maps.MapLibreMap;

/**
 * Reports the bearing once the camera settles, so the receiver ends with the final value after
 * gestures or animations stop.
 */
public final class CameraIdleBearingListener implements MapLibreMap.OnCameraIdleListener {
    public final MapLibreMap map;
    public final BearingReceiver bearingReceiver;

    public CameraIdleBearingListener(MapLibreMap map, BearingReceiver bearingReceiver) {
        this.map = map;
        this.bearingReceiver = bearingReceiver;
    }

    @Override // org.maplibre.android.maps.MapLibreMap.OnCameraIdleListener
    public final void onCameraIdle() {
        float bearing = (float) map.getCameraPosition().bearing;
        bearingReceiver.setFloatValue(bearing);
    }
}
