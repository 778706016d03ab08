/*
 * Builds, once at class load, a table from each Language ordinal to a case number from 1 to 9 for
 * switch statements over Language.
 */
package app.ui.screens;

import app.locale2.Language;

public abstract class LanguageSwitchMap {
    // Maps Language ordinals to switch case labels.
    public static final int[] $SwitchMap$app$locale2$Language;

    static {
        // Sized to every constant present at runtime, so an unlisted constant keeps slot 0; each
        // entry is set in its own try, so a constant missing at runtime raises NoSuchFieldError
        // only for that entry and the rest still fill.
        int[] map = new int[Language.values().length];
        try {
            map[Language.RU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.EN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.HY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.KA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.KK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.TR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.TJ.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.UZ.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Language.KY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$locale2$Language = map;
    }
}
