package app.util4;

import typemodel.Variance;

/**
 * Maps Variance ordinals to branch numbers 1–3. If a constant is missing, NoSuchFieldError is
 * swallowed and its entry stays 0 instead of failing class initialisation.
 */
public abstract class VarianceSwitchMappings {
    public static final int[] WhenMappings;

    static {
        int[] entries = new int[Variance.values().length];
        try {
            entries[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entries[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entries[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        WhenMappings = entries;
    }
}
