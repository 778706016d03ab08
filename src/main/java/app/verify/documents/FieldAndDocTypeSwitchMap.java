/*
 * Holds two independent lookup tables, one for RequisiteType and one for DocumentPhotoType. Each
 * is indexed by ordinal and holds 1 to 8 for its listed constants and 0 for the rest. One static
 * initializer fills both, RequisiteType first, so using either field initializes both. The numbers
 * are local to each table: RequisiteType.DRIVER_LICENSE is 6, while
 * DocumentPhotoType.DRIVER_LICENSE is 5.
 */
package app.verify.documents;

import verification.DocumentPhotoType;
import verification.RequisiteType;

// Maps requisite types and document photo types to the case labels of switches.
public abstract class FieldAndDocTypeSwitchMap {
    public static final int[] $SwitchMap$verification$RequisiteType;
    public static final int[] $SwitchMap$verification$DocumentPhotoType;

    static {
        // The length comes from RequisiteType.values(), so every ordinal is a valid index and
        // unlisted constants read 0.
        $SwitchMap$verification$RequisiteType = new int[RequisiteType.values().length];
        // Each entry has its own try. If a constant such as PSN were absent at run time, the
        // NoSuchFieldError would skip only that entry and the other seven would still be set.
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.INN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.VAT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.BANK_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.COMPANY_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.DRIVER_LICENSE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.ACTUAL_RESIDENCE_PLACE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$verification$RequisiteType[RequisiteType.PSN.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        // The second table follows the same pattern. Its numbers match
        // PassportDocTypeSwitchMapOrdered entry for entry, but differ from
        // PassportDocTypeSwitchMap, where RESIDENCE_PERMIT is 6 rather than 8.
        $SwitchMap$verification$DocumentPhotoType = new int[DocumentPhotoType.values().length];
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
