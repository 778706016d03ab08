/*
 * Builds a table from each CameraMode ordinal to a case number from 1 to 5, in the order listed
 * below; a slot that is not filled stays 0.
 */
package app.location;

// Ordinal lookup table used by switches over CameraMode.
public abstract class CameraModeMapping {
    public static final int[] cameraModeSwitchMap;

    static {
        int[] map = new int[CameraMode.values().length];
        try {
            // Each assignment has its own NoSuchFieldError catch, so a constant missing at run
            // time leaves only its own slot at 0.
            map[CameraMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraMode.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraMode.FREE_NORTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // The order differs from the enum's: TRACKING_GPS has ordinal 4 and maps to 4, and
            // TRACKING_NORTH has ordinal 3 and maps to 5.
            map[CameraMode.TRACKING_GPS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraMode.TRACKING_NORTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        cameraModeSwitchMap = map;
    }
}
