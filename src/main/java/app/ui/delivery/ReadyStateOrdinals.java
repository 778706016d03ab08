/*
 * Builds, once at class load, a table indexed by ordinal that gives READY_LOADING 1,
 * WAREHOUSE_NOT_ENABLE 2 and every other constant 0.
 */
package app.ui.delivery;

// Maps o70.h_2 ordinals to switch case labels.
public abstract class ReadyStateOrdinals {
    public static final int[] $SwitchMap$o70$h_2;

    static {
        int[] ordinals = new int[o70.h_2.values().length];
        // A missing constant is simply skipped.
        try {
            ordinals[o70.h_2.READY_LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[o70.h_2.WAREHOUSE_NOT_ENABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o70$h_2 = ordinals;
    }
}
