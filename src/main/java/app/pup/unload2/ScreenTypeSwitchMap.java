/*
 * Builds a lookup from UnloadType ordinals to case numbers, with REGULAR as 1 and RETURN as 2; any
 * other slot keeps 0. ScreenStateBuilder reads it to pick its counter text.
 */
package app.pup.unload2;

import app.model3.UnloadType;

public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$app$model3$UnloadType;

    static {
        int[] iArr = new int[UnloadType.values().length];
        try {
            iArr[UnloadType.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[UnloadType.RETURN.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$app$model3$UnloadType = iArr;
    }
}
