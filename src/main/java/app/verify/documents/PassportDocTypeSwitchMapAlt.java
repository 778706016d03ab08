/*
 * Uses the same numbering as PassportDocTypeSwitchMap: PASSPORT_MAIN through DRIVER_LICENSE are 1
 * to 5, RESIDENCE_PERMIT is 6, and the two POWER sides are 7 and 8, indexed by DocumentPhotoType
 * ordinal. Unlisted constants read 0. It differs from PassportDocTypeSwitchMapOrdered, which gives
 * RESIDENCE_PERMIT 8.
 */
package app.verify.documents;

import verification.DocumentPhotoType;

// Maps document photo types to the case labels of a switch.
public abstract class PassportDocTypeSwitchMapAlt {
    public static final int[] $SwitchMap$verification$DocumentPhotoType;

    static {
        // The array has one slot per DocumentPhotoType constant, so a lookup by any ordinal stays
        // in bounds.
        $SwitchMap$verification$DocumentPhotoType = new int[DocumentPhotoType.values().length];
        // Separate try blocks let a single missing constant be skipped, leaving its slot 0,
        // without losing the entries after it.
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.PASSPORT_MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.PASSPORT_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.PASSPORT_REGISTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.PASSPORT_SELFIE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.DRIVER_LICENSE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.RESIDENCE_PERMIT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.POWER_FRONT_SIDE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.POWER_BACK_SIDE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
    }
}
