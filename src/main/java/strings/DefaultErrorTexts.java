package strings;

import app.locale2.TextTranslations;

/**
 * Texts of the design system's default error screen (app.error2.Error).
 * Only the Russian and English texts are known; the other languages show the English one.
 */
public enum DefaultErrorTexts implements TextTranslations {
    DefaultScreenErrorTitle("Что-то пошло не так", "Something went wrong"),
    DefaultScreenErrorSubTitle("Попробуйте обновить страницу", "Try refreshing the page");

    private final String ru;
    private final String en;

    DefaultErrorTexts(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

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
