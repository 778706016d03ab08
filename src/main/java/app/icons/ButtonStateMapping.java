/*
 * Maps each ButtonState ordinal to a fixed case number (Hover 1, Default 2, Pressed 3), so
 * switches over ButtonState branch on small constants.
 */
package app.icons;

public abstract class ButtonStateMapping {
    public static final int[] $SwitchMap$app$icons$ButtonState;

    static {
        int[] values = new int[ButtonState.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class setup.
        try {
            values[ButtonState.Hover.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ButtonState.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ButtonState.Pressed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$icons$ButtonState = values;
    }
}
