/*
 * Builds, once at class load, a table indexed by SheetValue ordinal: Expanded maps to 1,
 * PartiallyExpanded to 2 and any other value to 0.
 */
package app.ui;

import androidx.compose.material3.SheetValue;

public abstract class ExpandedStateMapping {
    // Maps ExpandedState (material3 SheetValue) ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$ui$ExpandedState;

    static {
        int[] values = new int[SheetValue.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            values[SheetValue.Expanded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$ExpandedState = values;
    }
}
