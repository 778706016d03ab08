/*
 * Builds two ordinal-to-case tables in one static initializer, one for RenderMode and one for
 * TrackingMode. Each numbers its constants from 1 in the listed order.
 */
package app.location;

// Ordinal lookup tables used by switches over RenderMode and TrackingMode.
public abstract class ModeSwitchMappings {
    public static final int[] renderModeSwitchMap;
    public static final int[] trackingModeSwitchMap;

    static {
        // Each table is sized by values().length, so a constant not listed here keeps slot value
        // 0.
        int[] renderMap = new int[RenderMode.values().length];
        // Each NoSuchFieldError catch lets a constant that is absent at run time leave its slot at
        // 0 while the others are still filled.
        try {
            renderMap[RenderMode.COMPASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            renderMap[RenderMode.GPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            renderMap[RenderMode.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        renderModeSwitchMap = renderMap;
        // The tracking table follows declaration order, so TRACKING (ordinal 3) maps to 4 and
        // TRACKING_GPS_NORTH (ordinal 6) maps to 7.
        int[] trackingMap = new int[TrackingMode.values().length];
        try {
            trackingMap[TrackingMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackingMap[TrackingMode.NONE_COMPASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackingMap[TrackingMode.NONE_GPS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackingMap[TrackingMode.TRACKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackingMap[TrackingMode.TRACKING_COMPASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            trackingMap[TrackingMode.TRACKING_GPS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            trackingMap[TrackingMode.TRACKING_GPS_NORTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        trackingModeSwitchMap = trackingMap;
    }
}
