/*
 * Lookup tables that turn TextFieldType and InputPhase ordinals into fixed case numbers for switch
 * statements, so those switches do not depend on the enums' declaration order.
 */
package app.render;

public abstract class IndicatorSwitchMaps {
    public static final int[] $SwitchMap$app$render$TextFieldType;
    public static final int[] $SwitchMap$app$render$InputPhase;

    // Maps enum ordinals to switch case numbers.
    static {
        int[] is = new int[TextFieldType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed, so its slot
        // stays 0 and falls to the default case.
        try {
            is[TextFieldType.Filled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextFieldType.Outlined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$render$TextFieldType = is;
        int[] is1 = new int[InputPhase.values().length];
        try {
            is1[InputPhase.Focused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[InputPhase.UnfocusedEmpty.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[InputPhase.UnfocusedNotEmpty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$render$InputPhase = is1;
    }
}
