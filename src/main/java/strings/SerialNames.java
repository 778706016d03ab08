package strings;

import app.locale2.RuEnTranslations;

/**
 * Tab labels of the loading screens (list and map) and the route map's filter of the points not
 * done (written: no file holds its text). Only the Russian and English texts are known; the other
 * languages show the English one.
 */
public enum SerialNames implements RuEnTranslations {
    LoadingScreenTypeList("Список", "List"),
    LoadingScreenTypeMap("Карта", "Map"),
    PointsExceptDone("Невыполненные", "Not done");

    private final String ru;
    private final String en;

    SerialNames(String ru, String en) {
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
