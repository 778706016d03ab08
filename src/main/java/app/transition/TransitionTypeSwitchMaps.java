/*
 * Maps each TransitionType ordinal to a case number starting at 1, with NONE as 1 and SCALE as 4,
 * for use in switch statements. A slot left at 0 matches no case.
 */
package app.transition;

public abstract class TransitionTypeSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] $enumSwitchMapping$0 = new int[TransitionType.values().length];
        // Each store sits in its own try that catches NoSuchFieldError. If a constant is missing,
        // its slot stays 0 and class initialization still succeeds.
        try {
            $enumSwitchMapping$0[TransitionType.NONE.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            $enumSwitchMapping$0[TransitionType.FADE.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            $enumSwitchMapping$0[TransitionType.SLIDE.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            $enumSwitchMapping$0[TransitionType.SCALE.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
