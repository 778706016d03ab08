/*
 * Names three detail sections, each tied to the translation entry used as its title. getEntries
 * returns one entry list built once from values().
 */
package app.balance3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.locale2.TextTranslations;
import translations.BalanceTranslations;

public enum DetailsSection {

    WAY_SHEET_DETAILS(BalanceTranslations.WaySheetsUnpaid),

    FINES_DETAILS(BalanceTranslations.Fines),

    SUB_REPORTS_DETAILS(BalanceTranslations.SubReports);

    private static final EnumEntries<DetailsSection> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final TextTranslations titleRes;

    /**
     * Each BalanceTranslations constant is stored as a TextTranslations, and getTitle hands back
     * that same object.
     */
    DetailsSection(BalanceTranslations titleRes) {
        this.titleRes = titleRes;
    }

    public static EnumEntries<DetailsSection> getEntries() {
        return ENTRIES;
    }

    public final TextTranslations getTitle() {
        return this.titleRes;
    }
}
