package app.ui;

public abstract class ExpandedStateMapping {
    // Maps ExpandedState ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$ui$ExpandedState;

    static {
        // An ordinal missing at runtime throws NoSuchFieldError. That is caught, so the constant
        // is left at 0 and falls to the switch default.
        int[] values = new int[ExpandedState.values().length];
        try {
            values[ExpandedState.Expanded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ExpandedState.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$ExpandedState = values;
    }
}
