/*
 * Seven dialog button labels, each stored as a Russian and English pair that the getters return as
 * given.
 */
package app.label;

import app.locale2.RuEnTranslations;

/**
 * Texts of dialog buttons.
 */
public enum TripButton implements RuEnTranslations {
    /**
     * The Russian text comes first, then the English, in constructor order.
     */
    Yes("Да", "Yes"),
    No("Нет", "No"),
    Cancel("Отмена", "Cancel"),
    Understand("Понятно", "Got it"),
    Support("Поддержка", "Support"),
    Close("Закрыть", "Close"),
    Delete("Удалить", "Delete");

    private final String ru;
    private final String en;

    TripButton(String ru, String en) {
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
