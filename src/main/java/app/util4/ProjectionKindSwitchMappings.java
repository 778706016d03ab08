/*
 * Lookup table from TypeVariance ordinals to 1, 2 and 3 for INVARIANT, IN_VARIANCE and
 * OUT_VARIANCE.
 */
package app.util4;

import typecheck.TypeVariance;

public abstract class ProjectionKindSwitchMappings {
    public static final int[] WhenMappings;

    static {
        int[] entries = new int[TypeVariance.values().length];
        // A missing constant's NoSuchFieldError is swallowed, leaving that entry 0 rather than
        // failing class initialization.
        try {
            entries[TypeVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entries[TypeVariance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entries[TypeVariance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        WhenMappings = entries;
    }
}
