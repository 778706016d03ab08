/*
 * Holds the same FocusState numbering as FocusStateOrderMapping, built at class load: ActiveParent
 * 1, Active 2, Captured 3, Inactive 4.
 */
package focus;

public abstract class FocusStateReverseMapping {
    public static final int[] $SwitchMap$focus$FocusState;

    static {
        // E.g. Captured, ordinal 2, maps to 3; slots not set below stay 0.
        int[] mapping = new int[FocusState.values().length];
        try {
            mapping[FocusState.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusState.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$focus$FocusState = mapping;
    }
}
