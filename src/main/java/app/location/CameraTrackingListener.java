package app.location;

import androidx.compose.runtime.MutableState;

import app.ui.icons2.UiHelpers;

import org.maplibre.android.location.OnCameraTrackingChangedListener;

/**
 * Keeps the location component's camera tracking in two states: the tracking mode it changes to,
 * and whether the user's gesture dismissed the tracking.
 */
public final class CameraTrackingListener implements OnCameraTrackingChangedListener {
    public final MutableState trackingModeState;
    public final MutableState trackingDismissed;

    public CameraTrackingListener(MutableState trackingModeState, MutableState trackingDismissed) {
        this.trackingModeState = trackingModeState;
        this.trackingDismissed = trackingDismissed;
    }

    @Override
    public final void onCameraTrackingChanged(int cameraMode) {
        this.trackingModeState.setValue(UiHelpers.INSTANCE.cameraModeOf(cameraMode));
    }

    @Override
    public final void onCameraTrackingDismissed() {
        this.trackingDismissed.setValue(Boolean.TRUE);
    }
}
