/*
 * Holds a table indexed by ImplementationMode ordinal: EXTERNAL maps to 1, EMBEDDED to 2 and any
 * other constant to 0. Each entry is set in its own try, so a NoSuchFieldError for one constant
 * doesn't stop the other from being set.
 */
package app.surface;

import camera.viewfinder.ImplementationMode;

// Maps ImplementationMode constants to switch case numbers.
public abstract class SurfaceSourceSwitchMap {

    public static final int[] $SwitchMap$camera$viewfinder$ImplementationMode;

    static {
        int[] mapping = new int[ImplementationMode.values().length];
        try {
            mapping[ImplementationMode.EXTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ImplementationMode.EMBEDDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$camera$viewfinder$ImplementationMode = mapping;
    }
}
