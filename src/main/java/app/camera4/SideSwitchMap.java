/*
 * Builds, once at class load, a table from LensFacing ordinal to a case number: Front gives 1,
 * Back gives 2, and any other constant gives 0.
 */
package app.camera4;

import app.camera.LensFacing;

/**
 * Maps each lens side to its switch case index.
 */
public abstract class SideSwitchMap {
    public static final int[] $SwitchMap$app$camera$LensFacing;

    static {
        int[] ordinals = new int[LensFacing.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant is absent at run
        // time; that slot stays 0.
        try {
            ordinals[LensFacing.Front.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LensFacing.Back.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$camera$LensFacing = ordinals;
    }
}
