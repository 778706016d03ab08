/*
 * Builds a table from PupsListMode ordinals to case numbers: ROUTES maps to 1, ALL_PUPS to 2, and
 * every other mode stays 0.
 */
package app.ui7;

import app.pups.PupsListMode;

public abstract class SwitchMapHolder {
    // Maps each PupsListMode ordinal to its switch case number.
    public static final int[] $SwitchMap$app$pups$PupsListMode;

    static {
        int[] is = new int[PupsListMode.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 when a constant is absent at run time, so
        // class initialization does not fail.
        try {
            is[PupsListMode.ROUTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PupsListMode.ALL_PUPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pups$PupsListMode = is;
    }
}
