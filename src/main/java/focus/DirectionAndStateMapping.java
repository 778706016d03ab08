/*
 * Builds at class load two ordinal-indexed tables of case numbers: WritingDirection (Ltr 1, Rtl 2)
 * and FocusState (Active 1, ActiveParent 2, Captured 3, Inactive 4).
 */
package focus;

import layout.WritingDirection;

public abstract class DirectionAndStateMapping {
    public static final int[] $SwitchMap$layout$WritingDirection;
    public static final int[] $SwitchMap$focus$FocusState;

    static {
        // Sized from values(), so any constant beyond Ltr and Rtl keeps slot value 0.
        int[] mapping = new int[WritingDirection.values().length];
        try {
            mapping[WritingDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WritingDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$layout$WritingDirection = mapping;
        // Here ActiveParent gets 2 and Captured 3, the reverse of the FocusState table in
        // CancelAndStateMapping.
        int[] stateMapping = new int[FocusState.values().length];
        try {
            stateMapping[FocusState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[FocusState.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[FocusState.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[FocusState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$focus$FocusState = stateMapping;
    }
}
