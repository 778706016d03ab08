/*
 * Forwards camera tracking changes from the map into a sink as TrackingMode values, and ignores
 * dismissal.
 */
package app.camera2;

import app.location.TrackingMode;

import app.ui.icons2.UiHelpers;

import org.maplibre.android.location.OnCameraTrackingChangedListener;

import sink.SinkDelegate;

import sink.SinkProvider;

public final class CameraTrackingListener implements OnCameraTrackingChangedListener {
    public final SinkProvider sink;

    public CameraTrackingListener(SinkProvider sinkProvider) {
        this.sink = sinkProvider;
    }

    @Override
    public final void onCameraTrackingChanged(int cameraMode) {
        // The raw mode code is translated through UiHelpers first, so the sink receives the
        // TrackingMode rather than the integer.
        TrackingMode trackingMode = UiHelpers.findCameraModeByCode(cameraMode);
        ((SinkDelegate) this.sink).trySend(trackingMode);
    }

    @Override
    public final void onCameraTrackingDismissed() {
    }
}
