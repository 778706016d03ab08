/*
 * Contract for a text with one variant per language; Translations.translate calls only the getter
 * that matches the current language.
 */
package app.locale2;

public interface TextTranslations extends DeliveryInfo {

    String getRu();

    String getEn();

    String getHy();

    String getKa();

    String getKk();

    String getTr();

    String getTj();

    String getUz();

    String getKy();

    /**
     * Passes English first, then Russian, then the rest in getter order, followed by the raw
     * values.
     */
    default Lesson withArgs(Object... values) {
        return new Lesson(getEn(), getRu(), getHy(), getKa(), getKk(), getTr(), getTj(), getUz(), getKy(), values);
    }
}
