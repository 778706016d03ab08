/*
 * Builds a table that turns a Country ordinal into a case number from 1 to 9, in declaration
 * order.
 */
package app.model;

public abstract class CountrySwitchMapping {
    // Case numbers by Country ordinal, used by switch statements over Country.
    public static final int[] $SwitchMap$app$model$Country;

    static {
        // The table is sized by the runtime constant count, so every present constant's ordinal
        // fits; e.g. RUSSIA, at ordinal 0, maps to 1.
        int[] mapping = new int[Country.values().length];
        // Each store sits in its own try, so a constant absent at runtime leaves its slot at 0
        // while the rest still fill in.
        try {
            mapping[Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.BELARUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.ARMENIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.KYRGYZSTAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.TAJIKISTAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.UZBEKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.AZERBAIJAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.KAZAKHSTAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Country = mapping;
    }
}
