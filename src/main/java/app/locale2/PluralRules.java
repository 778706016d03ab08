/*
 * Supplies a plural form holder for each of the nine languages. Translations.pluralForm calls
 * every getter on each call, so every getter must return a non-null holder.
 */
package app.locale2;

public interface PluralRules extends DeliveryInfo {

    PluralFormsRu getRuForms();

    PluralFormsEn getEnForms();

    PluralFormsHy getHyForms();

    PluralFormsKa getKaForms();

    PluralFormsKk getKkForms();

    PluralFormsTr getTrForms();

    PluralFormsTj getTjForms();

    PluralFormsUz getUzForms();

    PluralFormsKy getKyForms();

    /**
     * Passes fractionDigits before separatorRegex to PainterSupport, the reverse of this method's
     * parameter order.
     */
    default PainterSupport createRules(String[] separatorRegex, int fractionDigits) {
        return new PainterSupport(getRuForms(), getEnForms(), getHyForms(), getKaForms(), getKkForms(), getTrForms(), getTjForms(), getUzForms(), getKyForms(), fractionDigits, separatorRegex);
    }
}
