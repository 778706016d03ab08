/*
 * Builds two ordinal lookup tables for branching on enum values. StatusType maps SUCCESS, IMAGE,
 * BOX_SUCCESS, BOX_WARNING and WARNING to 1 through 5, and ActionButtonType maps SCAN, PHOTO, NEXT
 * and FINISH to 1 through 4. Slots for any other constant stay 0. Each write catches
 * NoSuchFieldError, so a constant absent at run time leaves its slot at 0 instead of failing class
 * initialisation.
 */
package app.ui.delivery;

import unloading.ActionButtonType;
import unloading.StatusType;

public abstract class StatusSwitchMap2 {
    public static final int[] $SwitchMap$unloading$StatusType;
    public static final int[] $SwitchMap$unloading$ActionButtonType;

    static {
        // Each array is sized by values().length, so every ordinal has a slot even if it gets no
        // case number.
        int[] iArr = new int[StatusType.values().length];
        try {
            iArr[StatusType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StatusType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StatusType.BOX_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StatusType.BOX_WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[StatusType.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$unloading$StatusType = iArr;
        int[] iArr2 = new int[ActionButtonType.values().length];
        try {
            iArr2[ActionButtonType.SCAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ActionButtonType.PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[ActionButtonType.NEXT.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[ActionButtonType.FINISH.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$unloading$ActionButtonType = iArr2;
    }
}
