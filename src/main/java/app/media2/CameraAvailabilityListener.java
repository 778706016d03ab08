/*
 * Watches camera availability events for one camera id, ignoring every other id, and keeps the
 * result in available. When that camera becomes available while the owner is in the PENDING_OPEN
 * or OPENING_WITH_ERROR state, it asks the owner to retry opening through tryOpen(false).
 */
package app.media2;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final ScannerViewModel owner;
    /**
     * Starts true, so the camera counts as available until an unavailable event names this id.
     */
    public boolean available = true;
    public final String cameraId;

    public CameraAvailabilityListener(ScannerViewModel scannerViewModel, String str) {
        this.owner = scannerViewModel;
        this.cameraId = str;
    }

    @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
    public final void onCameraAvailable(String str) {
        if (this.cameraId.equals(str)) {
            this.available = true;
            if (this.owner.state == HttpClient.PENDING_OPEN || this.owner.state == HttpClient.OPENING_WITH_ERROR) {
                this.owner.tryOpen(false);
            }
        }
    }

    @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
    public final void onCameraUnavailable(String str) {
        if (!this.cameraId.equals(str)) {
            return;
        }
        this.available = false;
    }
}
