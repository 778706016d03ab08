/*
 * Builds the same CodeMode table as EntryModeSwitchMap: NUMBERS maps to 1, UPPER_ALPHA_NUM to 2
 * and DEFAULT to 3. A slot stays 0 if its constant is missing at run time, because each
 * NoSuchFieldError is caught and ignored.
 */
package app.pattern;

public abstract class EntryModeSwitchMapAlt {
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
