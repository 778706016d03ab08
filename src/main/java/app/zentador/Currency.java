/*
 * Lists the supported currency codes, with UNKNOWN as the value CurrencyParser returns for any
 * code it does not match.
 */
package app.zentador;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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
    UNKNOWN;

    private static final EnumEntries<Currency> entries = EnumEntriesKt.enumEntries(values());

    public static final CurrencyParser Companion = new CurrencyParser();
}
