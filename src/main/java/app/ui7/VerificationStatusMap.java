/*
 * Lookup tables from enum ordinals to small switch labels: DocumentType maps DriverLicense to 1
 * and Inn to 2, and VerificationStatus maps UNVERIFIED, MISSING, DENIED, VERIFYING and VERIFIED to
 * 1 through 5.
 */
package app.ui7;

import app.documents.DocumentType;
import app.cart.model.VerificationStatus;

public abstract class VerificationStatusMap {
    public static final int[] $SwitchMap$app$documents$DocumentType;
    public static final int[] $SwitchMap$app$verification$VerificationStatus;

    static {
        // Arrays are sized by the enum's value count at run time, so any constant not listed keeps
        // label 0.
        int[] documentTypes = new int[DocumentType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so the other
        // entries still fill.
        try {
            documentTypes[DocumentType.DriverLicense.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypes[DocumentType.Inn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$documents$DocumentType = documentTypes;
        int[] statuses = new int[VerificationStatus.values().length];
        try {
            statuses[VerificationStatus.UNVERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[VerificationStatus.MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[VerificationStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[VerificationStatus.VERIFYING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[VerificationStatus.VERIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$verification$VerificationStatus = statuses;
    }
}
