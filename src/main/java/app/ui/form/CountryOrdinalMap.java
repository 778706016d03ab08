/*
 * Builds, once at class load, an array that turns a Country constant's ordinal into a small case
 * number for switching.
 */
package app.ui.form;

import app.model.Country;

// Switch table from Country ordinals to case numbers.
public abstract class CountryOrdinalMap {
    /**
     * Indexed by ordinal; the nine listed countries get 1 to 9 and any other constant reads 0, so
     * GEORGIA gives 9.
     */
    public static final int[] $SwitchMap$app$model$Country;

    static {
        // Sized from values() so every ordinal of the loaded enum is a valid index.
        int[] mapping = new int[Country.values().length];
        try {
            // A constant absent from Country raises NoSuchFieldError, which is caught so its slot
            // stays 0 and the later entries still load.
            mapping[Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.BELARUS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.ARMENIA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.KYRGYZSTAN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.TAJIKISTAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.UZBEKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.AZERBAIJAN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.KAZAKHSTAN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$model$Country = mapping;
    }
}
