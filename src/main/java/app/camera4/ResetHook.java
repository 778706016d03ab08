/*
 * When disposed, sets the static CameraScreen.photoBytes field to null.
 */
package app.camera4;

import runtime.DisposeHandle;

public final class ResetHook implements DisposeHandle {
    @Override
    public final void dispose() {
        CameraScreen.photoBytes = null;
    }
}
