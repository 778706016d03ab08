/*
 * Maps each VerificationStatus ordinal to a case number from 1 to 5 when the class loads, for
 * switch statements over that enum.
 */
package app.checkout;

import app.cart.model.VerificationStatus;

public abstract class VerificationStatusSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr2 = new int[VerificationStatus.values().length];
        // Example: DENIED gets 4 and VERIFIED gets 5. A constant absent at run time throws
        // NoSuchFieldError, which is caught here, so its slot stays 0.
        try {
            iArr2[VerificationStatus.UNVERIFIED.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[VerificationStatus.MISSING.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[VerificationStatus.VERIFYING.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[VerificationStatus.DENIED.ordinal()] = 4;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[VerificationStatus.VERIFIED.ordinal()] = 5;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr2;
    }
}
