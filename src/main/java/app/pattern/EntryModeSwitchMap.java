/*
 * Maps each CodeMode ordinal to a 1-based switch case number: NUMBERS to 1, UPPER_ALPHA_NUM to 2
 * and DEFAULT to 3. These are case numbers, not mode values, since DEFAULT's getValue is 4. Each
 * store catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead
 * of failing class loading.
 */
package app.pattern;

public abstract class EntryModeSwitchMap {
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
