/*
 * Builds, at class initialization, a table mapping each Variant ordinal to a switch case number;
 * unlisted or missing constants read 0.
 */
package app.variant;

/** Ordinal lookup table used by switches over {@link Variant}. */
public abstract class VariantMapping {
    public static final int[] $SwitchMap$app$variant$Variant;

    static {
        int[] is = new int[Variant.values().length];
        try {
            is[Variant.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Variant.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow this listing, not declaration order. SUCCESS has ordinal 2 yet maps
            // to 5, while WARNING, ordinal 3, maps to 3.
            is[Variant.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Variant.DANGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Variant.SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$variant$Variant = is;
    }
}
