/*
 * Builds int arrays once, when the class is initialized, indexed by enum ordinal, that give each
 * Edge and BadgeSize constant a case number starting at 1.
 */
package app.ui.button;

// Ordinal lookup tables for switches over Edge and BadgeSize
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui$button$Edge;
    public static final int[] $SwitchMap$app$ui$button$BadgeSize;

    static {
        // Slots for constants not listed here stay 0. Each assignment is guarded, so a constant
        // missing at run time raises a NoSuchFieldError that is caught and leaves its slot at 0
        // instead of failing class loading.
        int[] iArr = new int[Edge.values().length];
        try {
            iArr[Edge.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Edge.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Edge.All.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Edge.End.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Edge.Bottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$button$Edge = iArr;
        int[] iArr1 = new int[BadgeSize.values().length];
        try {
            iArr1[BadgeSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[BadgeSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$button$BadgeSize = iArr1;
    }
}
