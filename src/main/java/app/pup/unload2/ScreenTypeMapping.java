/*
 * Builds a lookup from UnloadType ordinals to case numbers, with REGULAR as 1 and RETURN as 2; any
 * other constant keeps 0. A NoSuchFieldError is swallowed, so a missing constant leaves only its
 * own slot unset.
 */
package app.pup.unload2;

import app.model3.UnloadType;

public abstract class ScreenTypeMapping {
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
