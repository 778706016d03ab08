/*
 * Builds a table from LayoutDirection ordinals to small case numbers: 1 for Ltr, 2 for Rtl, and 0
 * for any other constant.
 */
package app.ui;

public abstract class DirectionSwitchMapHolder {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] mapping = new int[androidx.compose.ui.unit.LayoutDirection.values().length];
        // Each catch lets class loading finish even if the named constant is absent at run time.
        try {
            mapping[androidx.compose.ui.unit.LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[androidx.compose.ui.unit.LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = mapping;
    }
}
