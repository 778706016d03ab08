/*
 * Builds a table that maps LocationState ordinals to switch case numbers 1 to 4, for CLOSE,
 * LOADING, ERROR and OPEN in that order. The ordinal of any other constant maps to 0.
 */
package app.ui.screens;

public abstract class StateMapHolder {
    public static final int[] $SwitchMap$scan$location$LocationState;

    static {
        int[] is = new int[scan.location.LocationState.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is caught so the remaining
        // entries are still filled.
        try {
            is[scan.location.LocationState.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[scan.location.LocationState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[scan.location.LocationState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[scan.location.LocationState.OPEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$scan$location$LocationState = is;
    }
}
