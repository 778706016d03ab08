/*
 * Lookup table from IssuanceRejectReason ordinal to a case number from 1 to 7, in the order
 * UNSPECIFIED through UNKNOWN; for example, DEFECT maps to 2. The array has one slot per constant,
 * so any constant not listed keeps 0.
 */
package app.returns3;

import app.cart.model.IssuanceRejectReason;

public abstract class ReasonSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[IssuanceRejectReason.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 instead of stopping class initialization.
        try {
            iArr[IssuanceRejectReason.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IssuanceRejectReason.DEFECT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[IssuanceRejectReason.FOUND_CHEAPER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[IssuanceRejectReason.ORDERED_BY_MISTAKE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[IssuanceRejectReason.NO_REASON.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[IssuanceRejectReason.WRONG_SIZE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[IssuanceRejectReason.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
