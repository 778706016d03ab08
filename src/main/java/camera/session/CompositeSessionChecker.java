/*
 * Combines a list of SessionChecker instances into one, asking each in list order and stopping at
 * the first non-zero status.
 */
package camera.session;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import at.g_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeSessionChecker implements SessionChecker {
    public final ArrayList checkers;

    public CompositeSessionChecker(ArrayList arrayList) {
        this.checkers = arrayList;
    }

    // Returns the first result with a non-zero status, otherwise a default result.
    @Override
    public final g_2 checkSession(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        Iterator it = ((ArrayList<SessionChecker>) this.checkers).iterator();
        while (it.hasNext()) {
            g_2 check = ((SessionChecker) it.next()).checkSession(sessionConfiguration);
            if (check.b != 0) {
                return check;
            }
        }
        // Reached on an empty list or when every checker returns status 0; a CameraAccessException
        // from any checker propagates instead.
        return new g_2(0, 5);
    }
}
