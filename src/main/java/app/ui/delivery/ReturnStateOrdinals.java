/*
 * Builds, once at class load, a table indexed by h70.b_2 ordinal: READY_LOADING_RETURNS gets 1,
 * NOT_READY_GET_RETURNS 2, WAREHOUSE_NOT_ENABLED 3 and all others 0.
 */
package app.ui.delivery;

// Maps h70.b_2 ordinals to switch case labels.
public abstract class ReturnStateOrdinals {
    public static final int[] $SwitchMap$h70$b_2;

    static {
        int[] ordinals = new int[h70.b_2.values().length];
        // A constant absent at runtime leaves its slot at 0.
        try {
            ordinals[h70.b_2.READY_LOADING_RETURNS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[h70.b_2.NOT_READY_GET_RETURNS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[h70.b_2.WAREHOUSE_NOT_ENABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$h70$b_2 = ordinals;
    }
}
