/*
 * Fills at class load a FocusState ordinal table with case numbers Captured 1, Active 2,
 * ActiveParent 3, Inactive 4.
 */
package focus;

public abstract class FocusStateMapping {
    public static final int[] $SwitchMap$focus$FocusState;

    static {
        // E.g. Active, ordinal 0, maps to 2; a constant missing at run time leaves its slot at 0.
        int[] mapping = new int[FocusState.values().length];
        try {
            mapping[FocusState.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusState.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$focus$FocusState = mapping;
    }
}
