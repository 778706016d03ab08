/*
 * Maps each BadgeVariant ordinal to a 1-based case index for switch statements, from Neutral as 1
 * through Custom as 6. Each entry is set in its own try block, so a constant missing at runtime
 * raises no NoSuchFieldError and leaves its slot at 0.
 */
package app.ui.button;

public abstract class BadgeVariantSwitchMap {
    public static final int[] $SwitchMap$app$ui$button$BadgeVariant;

    static {
        int[] mapping = new int[BadgeVariant.values().length];
        try {
            mapping[BadgeVariant.Neutral.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeVariant.Brand.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeVariant.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeVariant.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeVariant.Danger.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeVariant.Custom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$button$BadgeVariant = mapping;
    }
}
