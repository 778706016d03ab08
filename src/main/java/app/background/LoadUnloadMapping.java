/*
 * Filled once at class load. LOAD maps to 1 and UNLOAD to 2; any other LoadMode constant stays 0.
 */
package app.background;

import app.quatalio.flow.LoadMode;

// Ordinal lookup table for switches over LoadMode.
public abstract class LoadUnloadMapping {
    public static final int[] $SwitchMap$app$loading$LoadMode;

    static {
        int[] iArr = new int[LoadMode.values().length];
        // Each entry is guarded alone, so a missing constant drops only its own entry.
        try {
            iArr[LoadMode.LOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadMode.UNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$loading$LoadMode = iArr;
    }
}
