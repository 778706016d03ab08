/*
 * Builds a lookup table indexed by Country ordinal that turns nine Country constants into the
 * integers 1 to 9, so a switch can branch on a plain int.
 */
package app.order.request;

import app.model.Country;

public abstract class CountrySwitchMap {
    public static final int[] WhenMappings;

    static {
        // The table is sized to all Country constants, and any constant not listed below keeps 0.
        int[] mappings = new int[Country.values().length];
        // Each assignment sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError, which is ignored and leaves only that slot at 0.
        try {
            mappings[Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.BELARUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.ARMENIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.KYRGYZSTAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.KAZAKHSTAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.TAJIKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.UZBEKISTAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.AZERBAIJAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        WhenMappings = mappings;
    }
}
