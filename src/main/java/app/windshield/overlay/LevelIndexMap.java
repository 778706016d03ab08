/*
 * Builds a table that maps each JamLevel ordinal to the case numbers 1 to 5 used by
 * LevelColorLambda, in the order Free, Low, Middle, High, Unknown. Entries for any other levels
 * stay 0.
 */
package app.windshield.overlay;

import app.route3.JamLevel;

public abstract class LevelIndexMap {
    public static final int[] ordinals;

    static {
        int[] iArr = new int[JamLevel.values().length];
        // Each assignment is wrapped on its own, so a missing enum constant raises
        // NoSuchFieldError and leaves only that entry at 0 while the others are still filled.
        try {
            iArr[JamLevel.Free.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[JamLevel.Low.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[JamLevel.Middle.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[JamLevel.High.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[JamLevel.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        ordinals = iArr;
    }
}
