/*
 * Fills two lookup arrays in one static block when the class loads: one maps DocumentType ordinals
 * to case numbers 1 to 17, the other maps Country ordinals to 1 to 9. Code that switches on either
 * enum indexes the matching array and branches on the number it finds. Constants not listed, or
 * missing at run time, read as 0.
 */
package app.ui.form;

import app.model.Country;

import app.model3.DocumentType;

// Switch tables from DocumentType and Country ordinals to case numbers.
public abstract class DocumentTypeOrdinalMap {
    /**
     * Indexed by DocumentType.ordinal(); for example SUPPLIER gives 4 and ORGANISATION gives 17.
     */
    public static final int[] $SwitchMap$app$model3$DocumentType;
    /**
     * Uses its own numbering, different from CountryOrdinalMap: BELARUS is 1 here but 2 there,
     * KAZAKHSTAN 3 here but 8 there, so the two arrays cannot stand in for each other.
     */
    public static final int[] $SwitchMap$app$model$Country;

    static {
        // Sized from values() so each ordinal fits; every entry starts at 0 until set.
        int[] mapping = new int[DocumentType.values().length];
        try {
            // Catching NoSuchFieldError lets one missing constant leave a 0 slot without stopping
            // the rest of the block.
            mapping[DocumentType.PERSONAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.SELF_EMPLOYED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.IP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.SUPPLIER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.OOO.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.PAO.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.AO.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.ODO.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.ZAO.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.OAO.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.CHUP.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.TOO.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.CHP.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.SP.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.OSOO.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.FC.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentType.ORGANISATION.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all seventeen entries have been tried.
        $SwitchMap$app$model3$DocumentType = mapping;
        // A second array, built the same way, for Country.
        int[] countryMapping = new int[Country.values().length];
        try {
            // Same guard as above: a missing Country constant leaves 0 and the remaining countries
            // are still mapped.
            countryMapping[Country.BELARUS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.ARMENIA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.KAZAKHSTAN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.RUSSIA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.KYRGYZSTAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.TAJIKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.UZBEKISTAN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.AZERBAIJAN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countryMapping[Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // RUSSIA lands at 4 in this table, so callers must use this array's numbers, not those of
        // CountryOrdinalMap.
        $SwitchMap$app$model$Country = countryMapping;
    }
}
