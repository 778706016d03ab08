package app.locale2;

/**
 * A text known only in Russian and English: the other languages show the English one.
 */
public interface RuEnTranslations extends TextTranslations {

    default String getHy() {
        return getEn();
    }

    default String getKa() {
        return getEn();
    }

    default String getKk() {
        return getEn();
    }

    default String getTr() {
        return getEn();
    }

    default String getTj() {
        return getEn();
    }

    default String getUz() {
        return getEn();
    }

    default String getKy() {
        return getEn();
    }
}
