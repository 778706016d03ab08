/*
 * Holds one string as the text for all nine languages, so Translations.translate returns the same
 * value whatever the current language is. The public fields and the getters expose that same
 * value, and withArgs from TextTranslations still applies.
 */
package app.locale2;

public final class SingleTextTranslations implements TextTranslations {

    public final String ru;
    public final String en;
    public final String hy;
    public final String ka;
    public final String kk;
    public final String tr;
    public final String tj;
    public final String uz;
    public final String ky;

    /**
     * Copies the single argument into all nine fields; a null argument leaves every language null.
     */
    public SingleTextTranslations(String ruEnHyKaKuTKTjUzKy) {
        this.ru = ruEnHyKaKuTKTjUzKy;
        this.en = ruEnHyKaKuTKTjUzKy;
        this.hy = ruEnHyKaKuTKTjUzKy;
        this.ka = ruEnHyKaKuTKTjUzKy;
        this.kk = ruEnHyKaKuTKTjUzKy;
        this.tr = ruEnHyKaKuTKTjUzKy;
        this.tj = ruEnHyKaKuTKTjUzKy;
        this.uz = ruEnHyKaKuTKTjUzKy;
        this.ky = ruEnHyKaKuTKTjUzKy;
    }

    public final String getRu() {
        return this.ru;
    }

    public final String getEn() {
        return this.en;
    }

    public final String getHy() {
        return this.hy;
    }

    public final String getKa() {
        return this.ka;
    }

    public final String getKk() {
        return this.kk;
    }

    public final String getTr() {
        return this.tr;
    }

    public final String getTj() {
        return this.tj;
    }

    public final String getUz() {
        return this.uz;
    }

    public final String getKy() {
        return this.ky;
    }
}
