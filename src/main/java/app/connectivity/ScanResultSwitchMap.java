/*
 * Turns ScanSound constants into case numbers 1 to 4 by ordinal for switch statements. A constant
 * missing at runtime throws NoSuchFieldError, which is ignored so its slot stays 0, as do the
 * slots of constants not listed.
 */
package app.connectivity;

import app.sound.ScanSound;

public abstract class ScanResultSwitchMap {
    public static final int[] $SwitchMap$app$sound$ScanSound;

    static {
        int[] iArr = new int[ScanSound.values().length];
        try {
            iArr[ScanSound.ErrorScan.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ScanSound.SuccessScan.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ScanSound.Silence.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ScanSound.GateReserve.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$sound$ScanSound = iArr;
    }
}
