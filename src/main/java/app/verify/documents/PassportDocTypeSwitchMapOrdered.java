/*
 * Numbers DocumentPhotoType constants with RESIDENCE_PERMIT last: PASSPORT_MAIN through
 * DRIVER_LICENSE are 1 to 5, POWER_FRONT_SIDE is 6, POWER_BACK_SIDE is 7 and RESIDENCE_PERMIT is
 * 8. This matches the photo table in FieldAndDocTypeSwitchMap but not PassportDocTypeSwitchMap,
 * where 6 means RESIDENCE_PERMIT.
 */
package app.verify.documents;

import verification.DocumentPhotoType;

// Maps document photo types to the case labels of a switch.
public abstract class PassportDocTypeSwitchMapOrdered {
    public static final int[] $SwitchMap$verification$DocumentPhotoType;

    static {
        // Length equals the number of DocumentPhotoType constants, so every ordinal indexes a
        // slot, and unassigned slots stay 0.
        $SwitchMap$verification$DocumentPhotoType = new int[DocumentPhotoType.values().length];
        // Each catch confines a NoSuchFieldError to its own entry. For example, if DRIVER_LICENSE
        // were missing, its slot would be 0 while the others still held 1 to 4 and 6 to 8.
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
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.POWER_FRONT_SIDE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.POWER_BACK_SIDE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$DocumentPhotoType[DocumentPhotoType.RESIDENCE_PERMIT.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
    }
}
