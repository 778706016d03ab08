/*
 * Holds the Russian and English titles of a balance screen's three sections; each constant keeps
 * both texts and hands them out through the RuEnTranslations getters.
 */
package translations;

import app.locale2.RuEnTranslations;

/**
 * Titles of the sections of a balance details screen.
 */
public enum BalanceTranslations implements RuEnTranslations {
    WaySheetsUnpaid("Неоплаченные путевые листы", "Unpaid waybills"),
    Fines("Штрафы", "Fines"),
    SubReports("Подотчёты", "Sub-reports");

    private final String ru;
    private final String en;

    BalanceTranslations(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }
}
