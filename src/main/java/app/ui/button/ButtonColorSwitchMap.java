/*
 * Builds an int array once, when the class is initialized, indexed by Tone ordinal, giving seven
 * Tone constants the numbers 1 to 7 for switch statements to read.
 */
package app.ui.button;

// Ordinal lookup table used by switches over Tone.
public abstract class ButtonColorSwitchMap {
    public static final int[] $SwitchMap$app$ui$button$Tone;

    static {
        int[] mapping = new int[Tone.values().length];
        // Each store has its own try, so a constant missing from the loaded Tone leaves its slot
        // at 0 instead of failing initialization.
        try {
            mapping[Tone.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Tone.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Tone.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Tone.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Tone.Danger.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Tone.WhiteConst.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Tone.Custom.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$button$Tone = mapping;
    }
}
