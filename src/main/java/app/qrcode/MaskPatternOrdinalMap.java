/*
 * Switch lookup table for MaskPattern: it maps each constant's ordinal to a case number from 1 to
 * 8 in PATTERN000–PATTERN111 order, so a switch on the array value picks the branch for that mask.
 */
package app.qrcode;

import app.pattern.MaskPattern;

public abstract class MaskPatternOrdinalMap {
    public static final int[] $SwitchMap$app$pattern$MaskPattern;

    static {
        int[] map = new int[MaskPattern.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime raises
        // NoSuchFieldError only for itself and its slot stays 0, a value no case number uses.
        try {
            map[MaskPattern.PATTERN000.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MaskPattern.PATTERN001.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MaskPattern.PATTERN010.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MaskPattern.PATTERN011.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MaskPattern.PATTERN100.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MaskPattern.PATTERN101.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MaskPattern.PATTERN110.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MaskPattern.PATTERN111.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$pattern$MaskPattern = map;
    }
}
