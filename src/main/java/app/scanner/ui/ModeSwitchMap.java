/*
 * Maps ScannerMode ordinals to 1-based case numbers, so that a switch can branch on the mode.
 * SUCCESS, IMAGE, BOX_SUCCESS, BOX_WARNING and WARNING get 1 to 5 in that order. Modes not listed
 * keep slot value 0.
 */
package app.scanner.ui;

import app.scan2.ScannerMode;

public abstract class ModeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        final int[] $enumSwitchMapping$0 = new int[ScannerMode.values().length];
        // Constants missing at runtime are skipped
        try {
            // The slot index is the runtime ordinal, so reordering the enum still gives SUCCESS
            // case 1.
            $enumSwitchMapping$0[ScannerMode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ScannerMode.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ScannerMode.BOX_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ScannerMode.BOX_WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ScannerMode.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
