/*
 * Builds lookup tables when the class loads that turn enum ordinals into small case numbers for
 * switch statements over Platform, VerificationStatus and AssignmentState.
 */
package app.checkout;

import app.assignment.AssignmentState;
import app.platform.Platform;
import app.cart.model.VerificationStatus;

public abstract class EnumOrdinalMaps {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr2 = new int[Platform.values().length];
        // Each assignment sits in its own try, so an enum constant missing at run time raises
        // NoSuchFieldError and leaves only that entry at 0 instead of stopping the whole table.
        try {
            iArr2[Platform.Android.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[Platform.IOS.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[Platform.Desktop.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr2;
        // Only VERIFIED gets a case number here, so every other VerificationStatus ordinal maps to
        // 0.
        int[] iArr3 = new int[VerificationStatus.values().length];
        try {
            iArr3[VerificationStatus.VERIFIED.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr3;
        // This mapping is built but never stored in a field.
        int[] iArr4 = new int[AssignmentState.values().length];
        try {
            iArr4[AssignmentState.IN_PROGRESS.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused2) {
        }
        try {
            iArr4[AssignmentState.ASSIGNED.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused2) {
        }
    }
}
