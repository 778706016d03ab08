/*
 * Marker Quirk with no members, shared through one static instance.
 */
package app.device2;

import androidx.camera.core.impl.Quirk;

public final class OemQuirk implements Quirk {
    public static final OemQuirk instance = new OemQuirk();
}
