/*
 * Holds the form-of-activity screen state: translated company name and legal type, an optional
 * VAT, whether VAT may change, and the INN.
 */
package app.activity

import app.core.coroutines.ViewState
import app.locale2.TextTranslations
import app.model3.Vat

data class FormOfActivityViewState(
    val companyNameAndLegalType: TextTranslations,
    val vat: Vat?,
    val isEnableChangeVat: Boolean,
    val inn: String
) : ViewState {
    /**
     * Writes out the same text a data class would generate.
     */
    override fun toString(): String {
        return "FormOfActivityViewState(companyNameAndLegalType=$companyNameAndLegalType" +
                ", vat=$vat, isEnableChangeVat=$isEnableChangeVat, inn=$inn)"
    }
}
