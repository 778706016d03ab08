/*
 * Maps each ViewMode ordinal to a case number: MAP to 1, LIST to 2, and 0 for any other constant.
 * Each write catches NoSuchFieldError, so a constant that is missing leaves its slot at 0.
 */
package app.ui.delivery;

import app.delivery.sheets.ViewMode;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$delivery$sheets$ViewMode;

    static {
        int[] iArr = new int[ViewMode.values().length];
        try {
            iArr[ViewMode.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ViewMode.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$delivery$sheets$ViewMode = iArr;
    }
}
