/*
 * Maps ProfileAction ordinals to fixed switch case numbers (OpenProfile 1, None 2); a constant
 * missing at run time leaves its slot at 0, the default branch.
 */
package app.coroutines3;

import app.dialog.state.ProfileAction;

public abstract class ProfileSwitchMap {
    public static final int[] $SwitchMap$app$profile$ProfileAction;

    static {
        int[] profileActions = new int[ProfileAction.values().length];
        try {
            profileActions[ProfileAction.OpenProfile.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profileActions[ProfileAction.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$profile$ProfileAction = profileActions;
    }
}
