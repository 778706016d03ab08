/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.utils;

public final class MathUtils {
    private MathUtils() {
    }

    /** Wraps value into [min, max), e.g. a bearing of -10 into 350 for 0..360. */
    public static double wrap(double value, double min, double max) {
        double delta = max - min;
        return ((value - min) % delta + delta) % delta + min;
    }
}
