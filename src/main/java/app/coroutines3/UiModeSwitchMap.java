/*
 * Switch lookup tables for DisplayMode (Toast 1 through Nothing 4) and ProfileAction (OpenProfile
 * 1, None 2), each indexed by ordinal.
 */
package app.coroutines3;

import app.dialog.state.ProfileAction;

public abstract class UiModeSwitchMap {
    public static final int[] $SwitchMap$app$coroutines3$DisplayMode;
    public static final int[] $SwitchMap$app$profile$ProfileAction;

    static {
        // The array is sized from values(), so every ordinal has a slot. A constant missing at run
        // time keeps 0 and falls to the switch's default.
        int[] displayModes = new int[DisplayMode.values().length];
        try {
            displayModes[DisplayMode.Toast.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[DisplayMode.SnackBar.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[DisplayMode.FullScreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[DisplayMode.Nothing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$coroutines3$DisplayMode = displayModes;
        // Built separately from ProfileSwitchMap's array with the same numbers, so each switch
        // site reads its own copy.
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
