/*
 * Builds a table, filled from Country ordinals at class load, that maps each listed Country to a
 * case number from 1 to 9, so a switch on the table value follows the enum's order at run time.
 */
package app.enummap2;

import app.model.Country;

public abstract class CountryEnumMap {
    /**
     * Indexed by Country.ordinal(); a constant without an entry keeps the default 0, which matches
     * none of the numbered cases.
     */
    public static final int[] $SwitchMap$region$Country;

    static {
        int[] ordinals = new int[Country.values().length];
        // Each assignment has its own try, so a constant absent from Country at run time throws
        // NoSuchFieldError, is skipped, and leaves the other entries filled.
        try {
            ordinals[Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.BELARUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.ARMENIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.KYRGYZSTAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.TAJIKISTAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.UZBEKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.AZERBAIJAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.KAZAKHSTAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$region$Country = ordinals;
    }
}
