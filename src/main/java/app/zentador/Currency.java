package app.zentador;

import yo.EnumEntries;

import yo.EnumEntriesList;

public enum Currency {
    RUB,
    BYR,
    AMD,
    KGS,
    TJS,
    UZS,
    AZN,
    KZT,
    GEL,
    /**
     * UNKNOWN is the result CurrencyParser returns for any code it does not recognize.
     */
    UNKNOWN;

    private static final EnumEntries<Currency> entries = new EnumEntriesList<>(values());

    public static final CurrencyParser Companion = new CurrencyParser();
}
