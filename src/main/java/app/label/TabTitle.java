/*
 * Each constant holds its Russian and English text, and getRu and getEn return them unchanged.
 */
package app.label;

import app.locale2.RuEnTranslations;

/**
 * Titles of the task selection tabs.
 */
public enum TabTitle implements RuEnTranslations {
    Routs("Маршруты", "Routes"),
    Requests("Заявки", "Requests");

    private final String ru;
    private final String en;

    TabTitle(String ru, String en) {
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
