/*
 * Same structure as RoundingModeIndex but with a different numbering: UNNECESSARY 1, DOWN 2, FLOOR
 * 3, UP 4, CEILING 5, HALF_DOWN 6, HALF_UP 7, HALF_EVEN 8. A case number from one table therefore
 * does not match the same mode in the other.
 */
package app.math2;

import java.math.RoundingMode;

// Maps RoundingMode constants to switch case indices
public abstract class RoundingModeIndex2 {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // Sized from values() so every ordinal has a slot; any mode not assigned below maps to 0,
        // which matches no case.
        int[] iArr = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = iArr;
        try {
            // A separate try per constant means a NoSuchFieldError for one mode leaves only that
            // slot at 0 and the remaining assignments still run.
            iArr[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
