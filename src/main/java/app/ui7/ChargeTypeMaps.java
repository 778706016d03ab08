/*
 * Fills, once at class initialization, a table that turns a ChargeType ordinal into a small case
 * number that switches can branch on.
 */
package app.ui7;

import app.finance.ChargeType;

/** Ordinal-to-case table for switches over {@link ChargeType}. */
public abstract class ChargeTypeMaps {
    public static final int[] $SwitchMap$app$finance$ChargeType;

    static {
        // There is one slot per runtime constant: Charges becomes 1, Deductions 2, and any other
        // constant stays 0.
        int[] chargeTypes = new int[ChargeType.values().length];
        try {
            chargeTypes[ChargeType.Charges.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chargeTypes[ChargeType.Deductions.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$finance$ChargeType = chargeTypes;
    }
}
