/*
 * Builds a public table that maps each GpsMode ordinal to a case number from 1 to 5, in the order
 * NONE, TRACKING_GPS, FREE, FREE_NORTH, TRACKING_NORTH.
 */
package app.drive.screen;

import app.map.GpsMode;

public abstract class GpsModeSwitchMap
{
    public static final int[] $SwitchMap$app$map$GpsMode;
    
    static {
        // The table is sized by values(), so a constant not listed keeps 0. Each store has its own
        // try, so a NoSuchFieldError for one missing constant does not stop the rest.
        final int[] switchMap = new int[GpsMode.values().length];
        try {
            switchMap[GpsMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GpsMode.TRACKING_GPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GpsMode.FREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GpsMode.FREE_NORTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[GpsMode.TRACKING_NORTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$map$GpsMode = switchMap;
    }
}
