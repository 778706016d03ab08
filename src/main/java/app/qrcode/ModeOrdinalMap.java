/*
 * Switch lookup table for CodeMode that maps the ordinals of NUMBERS, UPPER_ALPHA_NUM and DEFAULT
 * to 1, 2 and 3; any other or missing constant keeps slot 0.
 */
package app.qrcode;

import app.pattern.CodeMode;

public abstract class ModeOrdinalMap {
    public static final int[] $SwitchMap$app$pattern$CodeMode;

    static {
        int[] map = new int[CodeMode.values().length];
        try {
            map[CodeMode.NUMBERS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CodeMode.UPPER_ALPHA_NUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CodeMode.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$pattern$CodeMode = map;
    }
}
