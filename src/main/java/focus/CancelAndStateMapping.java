/*
 * Builds, once at class load, two int tables indexed by enum ordinal that give each constant a
 * case number: one for RedirectState, one for FocusState.
 */
package focus;

public abstract class CancelAndStateMapping {
    public static final int[] $SwitchMap$focus$RedirectState;
    public static final int[] $SwitchMap$focus$FocusState;

    static {
        // Sized by the enum's own constant count so every ordinal fits; any slot left unset stays
        // 0.
        int[] mapping = new int[RedirectState.values().length];
        // Each store has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            mapping[RedirectState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectState.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectState.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectState.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$focus$RedirectState = mapping;
        // E.g. ActiveParent has ordinal 1, so stateMapping[1] becomes 3.
        int[] stateMapping = new int[FocusState.values().length];
        try {
            stateMapping[FocusState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[FocusState.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[FocusState.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[FocusState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$focus$FocusState = stateMapping;
    }
}
