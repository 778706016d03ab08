/*
 * Maps EncodeMode ordinals to case numbers 1 to 5 for C40, TEXT, ANSIX12, EDIFACT and BASE256.
 * PAD_ENCODE and ASCII_ENCODE keep 0, a number that no case here uses.
 */
package datamatrix;

public abstract class EncodeModeSwitchMap {
    public static final int[] $SwitchMap$datamatrix$EncodeMode = new int[EncodeMode.values().length];

    static {
        // Each store sits in its own try block, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            $SwitchMap$datamatrix$EncodeMode[EncodeMode.C40_ENCODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$datamatrix$EncodeMode[EncodeMode.TEXT_ENCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$datamatrix$EncodeMode[EncodeMode.ANSIX12_ENCODE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$datamatrix$EncodeMode[EncodeMode.EDIFACT_ENCODE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$datamatrix$EncodeMode[EncodeMode.BASE256_ENCODE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
    }
}
