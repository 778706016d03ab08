/*
 * Builds two switch lookup tables at class load, one for TaxpayerType and one for Country, each
 * indexed by the enum's ordinal. A switch reads table[value.ordinal()] and matches on the case
 * numbers stored here, which stay the same however the enum constants are ordered.
 */
package app.enummap2;

import app.model.Country;

import taxes.TaxpayerType;

public abstract class CountryTaxpayerEnumMap {
    /**
     * Case per TaxpayerType ordinal: PERSONAL is 1, SELF_EMPLOYED 2, IP 3, and any other constant
     * 0.
     */
    public static final int[] $SwitchMap$taxes$TaxpayerType;
    public static final int[] $SwitchMap$region$Country;

    static {
        int[] taxpayerOrdinals = new int[TaxpayerType.values().length];
        // As in every block in this class, a NoSuchFieldError for a constant missing at run time
        // is caught and only that entry stays 0.
        try {
            taxpayerOrdinals[TaxpayerType.PERSONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taxpayerOrdinals[TaxpayerType.SELF_EMPLOYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            taxpayerOrdinals[TaxpayerType.IP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$taxes$TaxpayerType = taxpayerOrdinals;
        // Country gets its own array, sized by its own values() length, with cases 1 to 9 from
        // RUSSIA to GEORGIA in the same numbering as CountryEnumMap.
        int[] countryOrdinals = new int[Country.values().length];
        try {
            countryOrdinals[Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.BELARUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.ARMENIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.KYRGYZSTAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.TAJIKISTAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.UZBEKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.AZERBAIJAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.KAZAKHSTAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            countryOrdinals[Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$region$Country = countryOrdinals;
    }
}
