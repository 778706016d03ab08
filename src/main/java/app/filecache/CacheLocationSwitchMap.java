/*
 * Holds a table indexed by DiagnosticTarget ordinal in which EPD maps to 1 and every other
 * constant stays 0. A NoSuchFieldError for EPD is swallowed, leaving every entry at 0.
 */
package app.filecache;

import diagnostics.DiagnosticTarget;

// Maps DiagnosticTarget constants to switch case numbers.
public abstract class CacheLocationSwitchMap {

    public static final int[] $SwitchMap$diagnostics$DiagnosticTarget;

    static {
        int[] mapping = new int[DiagnosticTarget.values().length];
        try {
            mapping[DiagnosticTarget.EPD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$diagnostics$DiagnosticTarget = mapping;
    }
}
