/*
 * Builds a table from Country ordinal to case numbers 1 to 9 for nine countries; every other
 * country keeps 0. Each assignment sits in its own try, so a constant absent from Country at
 * runtime throws NoSuchFieldError, is skipped, and the rest of the table is still filled.
 */
package app.dispatch5;

import app.model.Country;

public abstract class AllCountriesSwitchMap {
    public static final int[] $SwitchMap$fe0$Country;

    static {
        int[] is = new int[Country.values().length];
        try {
            is[Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.BELARUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.ARMENIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.KYRGYZSTAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.TAJIKISTAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.UZBEKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.AZERBAIJAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.KAZAKHSTAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fe0$Country = is;
    }
}
