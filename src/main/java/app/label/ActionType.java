/*
 * Each constant pairs a Russian and an English text of a common button or action, stored by the
 * constructor and read back through the TextTranslations getters, one per language code. None of
 * these texts has a %s marker, so each is shown as written.
 */
package app.label;

import app.locale2.TextTranslations;

/**
 * Texts of buttons and actions.
 * Only the Russian and English texts are known; the other languages show the English one.
 */
public enum ActionType implements TextTranslations {
    /**
     * Arguments go Russian first and English second, in the constructor's order; swapping them
     * shows each text under the other language.
     */
    Cancel("Отмена", "Cancel"),
    Clearly("Понятно", "Got it"),
    Continue("Продолжить", "Continue"),
    Add("Добавить", "Add"),
    ImConfirm("Подтверждаю", "I confirm"),
    More("Подробнее", "More"),
    Update("Обновить", "Update"),
    TryRefreshingPage("Попробуйте обновить страницу", "Try refreshing the page"),
    Send("Отправить", "Send"),
    Complete("Завершить", "Complete"),
    SendDocuments("Отправить документы", "Send documents"),
    OpenWith("Открыть с помощью", "Open with"),
    Next("Далее", "Next"),
    IamHere("Я на месте", "I am here"),
    Copy("Копировать", "Copy"),
    ContinueScanning("Продолжить сканирование", "Continue scanning"),
    Close("Закрыть", "Close");

    private final String ru;
    private final String en;

    /**
     * Both fields are final, so a constant's texts are fixed once the enum is loaded.
     */
    ActionType(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    /**
     * Editing an en text also changes what getHy through getKy return.
     */
    public String getHy() {
        return en;
    }

    public String getKa() {
        return en;
    }

    public String getKk() {
        return en;
    }

    public String getTr() {
        return en;
    }

    public String getTj() {
        return en;
    }

    public String getUz() {
        return en;
    }

    public String getKy() {
        return en;
    }
}
