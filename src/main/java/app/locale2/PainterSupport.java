package app.locale2;

/**
 * The plural rules of one text in every language, as PluralRules.createRules builds them: the
 * nine form sets, how many fraction digits a formatted quantity keeps, and the patterns that
 * separate a quantity's parts.
 */
public final class PainterSupport {
    public final PluralFormsRu ru;
    public final PluralFormsEn en;
    public final PluralFormsHy hy;
    public final PluralFormsKa ka;
    public final PluralFormsKk kk;
    public final PluralFormsTr tr;
    public final PluralFormsTj tj;
    public final PluralFormsUz uz;
    public final PluralFormsKy ky;
    public final int fractionDigits;
    public final String[] separatorRegex;

    public PainterSupport(PluralFormsRu ru, PluralFormsEn en, PluralFormsHy hy, PluralFormsKa ka, PluralFormsKk kk,
                          PluralFormsTr tr, PluralFormsTj tj, PluralFormsUz uz, PluralFormsKy ky,
                          int fractionDigits, String[] separatorRegex) {
        this.ru = ru;
        this.en = en;
        this.hy = hy;
        this.ka = ka;
        this.kk = kk;
        this.tr = tr;
        this.tj = tj;
        this.uz = uz;
        this.ky = ky;
        this.fractionDigits = fractionDigits;
        this.separatorRegex = separatorRegex;
    }
}
