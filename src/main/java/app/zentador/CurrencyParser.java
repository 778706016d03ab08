/*
 * Maps a currency code to a Currency constant without regard to case.
 */
package app.zentador;

import java.util.Locale;

public final class CurrencyParser {

    public static Currency fromCode(String code) {
        // Lowering with Locale.ROOT keeps the match independent of the device locale, so "RUB" and
        // "rub" both give RUB. A null code throws NullPointerException.
        String lower = code.toLowerCase(Locale.ROOT);

        switch (lower) {
            case "rub":
                return Currency.RUB;
            case "byr":
                return Currency.BYR;
            case "amd":
                return Currency.AMD;
            case "kgs":
                return Currency.KGS;
            case "tjs":
                return Currency.TJS;
            case "uzs":
                return Currency.UZS;
            case "azn":
                return Currency.AZN;
            case "kzt":
                return Currency.KZT;
            case "gel":
                return Currency.GEL;
            // Any other text, including an empty string or a code with spaces around it, gives
            // UNKNOWN rather than an error.
            default:
                return Currency.UNKNOWN;
        }
    }
}
