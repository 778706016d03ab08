/*
 * Maps each OpenState ordinal to a case number: CREATED to 1, OPENED to 2 and any other constant
 * to 0.
 */
package app.icons;

import app.state.OpenState;

// Ordinal lookup table used when switching over OpenState.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$state$OpenState;

    static {
        int[] ordinals = new int[OpenState.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            ordinals[OpenState.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OpenState.OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$OpenState = ordinals;
    }
}
