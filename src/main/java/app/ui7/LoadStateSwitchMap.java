package app.ui7;

import app.items.ScanPrompt;

/**
 * Maps ScanPrompt ordinals to switch labels 1 to 3; any constant not listed keeps 0 and falls to
 * the default branch.
 */
public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$scanning$LoadState;

    static {
        int[] array = new int[ScanPrompt.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            array[ScanPrompt.IM_HERE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            array[ScanPrompt.ALL_LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            array[ScanPrompt.CONTINUE_SCANNING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$scanning$LoadState = array;
    }
}
