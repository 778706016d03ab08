/*
 * Contract for checking a camera2 SessionConfiguration; implementations return a g_2 and may throw
 * CameraAccessException.
 */
package camera.session;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import at.g_2;

public interface SessionChecker {
    g_2 checkSession(SessionConfiguration sessionConfiguration) throws CameraAccessException;
}
