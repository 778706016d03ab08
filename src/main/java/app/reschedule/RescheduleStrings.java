/*
 * Each constant carries its Russian text first and its English text second, and getRu and getEn
 * hand them to RuEnTranslations callers.
 */
package app.reschedule;

import app.locale2.RuEnTranslations;

/**
 * Texts of the delivery reschedule screen.
 */
public enum RescheduleStrings implements RuEnTranslations {
    SelectNextDeliveryDay("Выберите следующий день доставки", "Select the next delivery day");

    private final String ru;
    private final String en;

    /**
     * The argument order matters: swapping the two strings would show English wherever Russian is
     * asked for.
     */
    RescheduleStrings(String ru, String en) {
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
