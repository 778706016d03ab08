/*
 * Zero-argument callback for the camera screen state. Kind 0 asks it to refresh, and any other
 * kind sends it the single CameraEvent.
 */
package app.ui7;

import app.camera.view.CameraEvent;
import app.camera.view.CameraScreenState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultNotifier implements Function0 {
    public final int kind;
    public final CameraScreenState sink;

    public ResultNotifier(CameraScreenState cameraScreenState, int i) {
        this.kind = i;
        this.sink = cameraScreenState;
    }

    @Override // Function0
    public final Object invoke() {
        // A null state turns either branch into a no-op, and the call still returns Unit.
        switch (this.kind) {
            case 0:
                CameraScreenState cameraScreenState = this.sink;
                if (cameraScreenState != null) {
                    cameraScreenState.refresh();
                }
                return Unit.INSTANCE;
            default:
                CameraScreenState cameraScreenState2 = this.sink;
                if (cameraScreenState2 != null) {
                    cameraScreenState2.sendEvent(CameraEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
