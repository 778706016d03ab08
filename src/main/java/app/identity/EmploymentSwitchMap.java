/*
 * Lookup table from EmploymentType ordinals to switch case numbers, built once when the class
 * loads.
 */
package app.identity;

import employment.EmploymentType;

public abstract class EmploymentSwitchMap {
    public static final int[] $SwitchMap$employment$EmploymentType;

    static {
        // Sized to the runtime constant count, so unmapped constants read 0.
        int[] iArr = new int[EmploymentType.values().length];
        try {
            // SELF_EMPLOYED maps to 1; if that constant is absent at runtime, the NoSuchFieldError
            // is ignored and its slot stays 0.
            iArr[EmploymentType.SELF_EMPLOYED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$employment$EmploymentType = iArr;
    }
}
