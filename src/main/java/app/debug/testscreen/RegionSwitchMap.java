/*
 * Maps each Language constant's ordinal to a case number from 1 to 9, in RU, EN, HY, KA, KK, TR,
 * TJ, UZ, KY order, so code can switch on Language through plain ints.
 */
package app.debug.testscreen;

import app.locale2.Language;

public abstract class RegionSwitchMap {
    /**
     * Indexed by Language.ordinal(). A slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$app$locale2$Language;

    static {
        int[] values = new int[Language.values().length];
        try {
            values[Language.RU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.EN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.HY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.KA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.KK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.TR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.TJ.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.UZ.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            values[Language.KY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$locale2$Language = values;
    }
}
