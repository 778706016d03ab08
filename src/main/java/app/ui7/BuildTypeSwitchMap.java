package app.ui7;

import app.model3.BuildMode;

/**
 * Maps BuildMode ordinals to switch labels: RELEASE is 1 and DEBUG is 2, and any other constant
 * keeps 0.
 */
public abstract class BuildTypeSwitchMap {
    public static final int[] $SwitchMap$app$model3$BuildType;

    static {
        final int[] t2 = new int[BuildMode.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at
        // 0.
        try {
            t2[BuildMode.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {}
        try {
            t2[BuildMode.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$app$model3$BuildType = t2;
    }
}
