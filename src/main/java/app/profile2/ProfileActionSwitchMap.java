/*
 * Builds a table from ProfileAction ordinals to switch case numbers when the class loads.
 * OpenProfile maps to 1 and None to 2; any other constant stays 0.
 */
package app.profile2;

import app.dialog.state.ProfileAction;

public abstract class ProfileActionSwitchMap {
    public static final int[] $SwitchMap$app$action$ProfileAction;

    static {
        int[] is = new int[ProfileAction.values().length];
        try {
            is[ProfileAction.OpenProfile.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileAction.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$action$ProfileAction = is;
    }
}
