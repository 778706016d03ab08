/*
 * Builds a lookup table from MeasureLevel ordinals to 1-based case numbers, used for switching
 * over levels. Level0 to Level3 map to 1 to 4. Any slot left unset stays 0, which no case number
 * uses.
 */
package app.scanner.ui;

import app.measure.MeasureLevel;

public abstract class LevelSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        final int[] $enumSwitchMapping$0 = new int[MeasureLevel.values().length];
        // Constants missing at runtime are skipped
        try {
            // For example, if Level0 has ordinal 0, slot 0 becomes 1.
            $enumSwitchMapping$0[MeasureLevel.Level0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[MeasureLevel.Level1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[MeasureLevel.Level2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[MeasureLevel.Level3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is written, so readers see the finished table.
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
