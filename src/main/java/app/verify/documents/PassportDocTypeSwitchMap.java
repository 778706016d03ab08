/*
 * Numbers eight DocumentPhotoType constants 1 to 8 by ordinal, with RESIDENCE_PERMIT at 6, ahead
 * of POWER_FRONT_SIDE at 7 and POWER_BACK_SIDE at 8. Unlisted constants read 0. The same number
 * means different constants in sibling tables; for example, 6 is POWER_FRONT_SIDE in
 * PassportDocTypeSwitchMapOrdered. A number from this table therefore only means something when
 * checked against this table's own assignments.
 */
package app.verify.documents;

import verification.DocumentPhotoType;

// Maps document photo types to the case labels of a switch.
public abstract class PassportDocTypeSwitchMap {
    public static final int[] $SwitchMap$verification$DocumentPhotoType;

    static {
        // Sizing from values() keeps any ordinal in bounds, and a fresh int array starts at 0 for
        // constants never assigned.
        $SwitchMap$verification$DocumentPhotoType = new int[DocumentPhotoType.values().length];
        // Each entry's own try means a NoSuchFieldError for one missing constant leaves just that
        // slot 0. The other seven numbers are still set.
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
