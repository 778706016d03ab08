/*
 * Lookup table indexed by w2_2 ordinal: PRIV, YUV and JPEG map to 1, 2 and 3, other slots stay 0,
 * and a constant missing at run time is skipped.
 */
package app.init;

import h0.w2_2;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$h0$w2_2 = new int[w2_2.values().length];

    static {
        try {
            $SwitchMap$h0$w2_2[w2_2.PRIV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$h0$w2_2[w2_2.YUV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$h0$w2_2[w2_2.JPEG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
