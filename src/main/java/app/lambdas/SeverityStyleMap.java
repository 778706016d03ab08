/*
 * Maps each Severity constant's ordinal to a case number from 1 to 5 for use by switch statements.
 * Slots for constants not listed stay 0.
 */
package app.lambdas;

import variants.Severity;

public abstract class SeverityStyleMap {
    public static final int[] $SwitchMap$variants$Severity;

    static {
        int[] map = new int[Severity.values().length];
        try {
            // Each entry is guarded, so a constant missing from Severity at run time leaves its
            // slot at 0 instead of failing.
            map[Severity.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Severity.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Severity.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Severity.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Severity.DANGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$variants$Severity = map;
    }
}
