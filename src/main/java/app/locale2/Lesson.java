package app.locale2;

/**
 * A text in every language together with the values its placeholders take; made by
 * TextTranslations.withArgs, and formatted by Translations.translateWithArgs.
 */
public final class Lesson implements TextTranslations {

    public final String en;
    public final String ru;
    public final String hy;
    public final String ka;
    public final String kk;
    public final String tr;
    public final String tj;
    public final String uz;
    public final String ky;
    /** The values for the placeholders, in their order in the text. */
    public final Object[] args;

    /**
     * en comes before ru, the order TextTranslations.withArgs passes them in.
     */
    public Lesson(String en, String ru, String hy, String ka, String kk, String tr, String tj, String uz, String ky, Object[] args) {
        this.en = en;
        this.ru = ru;
        this.hy = hy;
        this.ka = ka;
        this.kk = kk;
        this.tr = tr;
        this.tj = tj;
        this.uz = uz;
        this.ky = ky;
        this.args = args;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    public String getHy() {
        return hy;
    }

    public String getKa() {
        return ka;
    }

    public String getKk() {
        return kk;
    }

    public String getTr() {
        return tr;
    }

    public String getTj() {
        return tj;
    }

    public String getUz() {
        return uz;
    }

    public String getKy() {
        return ky;
    }
}
