package app.label;

import app.locale2.Lesson;
import app.locale2.RuEnTranslations;

/**
 * Texts of the dialog that tells a driver he was made the second driver (partner) of a waybill.
 */
public enum Labels implements RuEnTranslations {
    AssignedAsPartnerTitle("Вас назначили напарником", "You have been assigned as a partner"),
    AssignedAsPartnerSubtitle("%s добавил вас вторым водителем в путевой лист", "%s added you as the second driver of the waybill"),
    ViewWaybillAction("Посмотреть путевой лист", "View the waybill");

    private final String ru;
    private final String en;

    Labels(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    /** The text with its placeholders filled. */
    public Lesson format(Object... values) {
        return withArgs(values);
    }
}
