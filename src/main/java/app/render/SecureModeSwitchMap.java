/*
 * Maps each SecureMode ordinal to a fixed case number: SecureOff 1, SecureOn 2 and Inherit 3, with
 * 0 for any other constant. Each store has its own NoSuchFieldError catch, so a missing constant
 * leaves its slot at 0.
 */
package app.render;

import app.window.SecureMode;

public abstract class SecureModeSwitchMap {
    public static final int[] $SwitchMap$app$window$SecureMode;

    static {
        int[] ordinals = new int[SecureMode.values().length];
        try {
            ordinals[SecureMode.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureMode.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureMode.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$window$SecureMode = ordinals;
    }
}
