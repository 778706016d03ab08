/*
 * Maps Country ordinals to case numbers: RUSSIA gets 1 and every other country 0.
 */
package app.dispatch5;

import app.model.Country;

public abstract class CountrySwitchMap {
    public static final int[] $SwitchMap$fe0$Country;

    static {
        int[] is = new int[Country.values().length];
        try {
            is[Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fe0$Country = is;
    }
}
