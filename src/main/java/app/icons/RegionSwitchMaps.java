/*
 * Builds two tables from enum ordinal to case number. One covers PlateRegion, whose 34 listed
 * constants are numbered 1 to 34 in the order written here; the other covers CharacterKind, with
 * DIGITS 1 and LETTERS 2. Each array is sized by its enum's values().length, so every ordinal is a
 * valid index, and any constant not listed reads 0. Each assignment has its own try, so a constant
 * missing from the enum at runtime leaves only its own slot at 0 and the other entries are still
 * filled.
 */
package app.icons;

import app.plates.PlateRegion;

public abstract class RegionSwitchMaps {
    /**
     * Example lookups: the entry at PlateRegion.GEORGIA.ordinal() is 34, the one at
     * RUSSIA.ordinal() is 1, and RUSSIA_TOWER gives 2.
     */
    public static final int[] $SwitchMap$app$plates$PlateRegion;
    /**
     * Indexed by CharacterKind ordinal; only two entries are ever set, so any further constant
     * reads 0.
     */
    public static final int[] $SwitchMap$app$icons$CharacterKind;

    static {
        int[] map = new int[PlateRegion.values().length];
        try {
            map[PlateRegion.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.RUSSIA_TOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // BELARUS_PASSENGER through BELARUS_TRAILER_TYPE_2 take 3 to 7.
        try {
            map[PlateRegion.BELARUS_PASSENGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.BELARUS_TRACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.BELARUS_ELECTRIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.BELARUS_TRAILER_TYPE_1.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.BELARUS_TRAILER_TYPE_2.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // ARMENIA through ARMENIA_TRAILER_TYPE_2 take 8 to 12.
        try {
            map[PlateRegion.ARMENIA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.ARMENIA_PERSONAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.ARMENIA_TRACK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.ARMENIA_TRAILER_TYPE_1.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.ARMENIA_TRAILER_TYPE_2.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // KYRGYZSTAN_OLD through KYRGYZSTAN_TRAILER_TYPE_5 take 13 to 22.
        try {
            map[PlateRegion.KYRGYZSTAN_OLD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_OLD_PERSONAL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_1999.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_INDIVIDUAL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_TRAILER_TYPE_1.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_TRAILER_TYPE_2.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_TRAILER_TYPE_3.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_TRAILER_TYPE_4.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KYRGYZSTAN_TRAILER_TYPE_5.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        // TAJIKISTAN, UZBEKISTAN and AZERBAIJAN take 23, 24 and 25.
        try {
            map[PlateRegion.TAJIKISTAN.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.UZBEKISTAN.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.AZERBAIJAN.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // KAZAKHSTAN_PERSONAL through KAZAKHSTAN_TRAILER_TYPE_4 take 26 to 33, which leaves 34 for
        // GEORGIA as the last number.
        try {
            map[PlateRegion.KAZAKHSTAN_PERSONAL.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KAZAKHSTAN_PERSONAL_OLD.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KAZAKHSTAN.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KAZAKHSTAN_TRACK.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KAZAKHSTAN_TRAILER_TYPE_1.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KAZAKHSTAN_TRAILER_TYPE_2.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KAZAKHSTAN_TRAILER_TYPE_3.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.KAZAKHSTAN_TRAILER_TYPE_4.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlateRegion.GEORGIA.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all 34 PlateRegion entries have been tried.
        $SwitchMap$app$plates$PlateRegion = map;
        // Built the same way, from the CharacterKind enum in this package.
        int[] kindMap = new int[CharacterKind.values().length];
        try {
            kindMap[CharacterKind.DIGITS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[CharacterKind.LETTERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$icons$CharacterKind = kindMap;
    }
}
