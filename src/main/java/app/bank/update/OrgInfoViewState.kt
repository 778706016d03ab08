/*
 * Holds the immutable screen state of the organization details step, rebuilt whole from repository
 * and request data on each change.
 */
package app.bank.update

import app.core.coroutines.ViewState
import app.locale2.TextTranslations
import app.model.Country
import app.model3.LegalForm

/**
 * Every field has a default, so the initial state is empty. isLoading and isLoadingBankName are
 * separate flags.
 */
internal data class OrgInfoViewState(
    val title: TextTranslations? = null,
    val legalType : LegalForm? = null,
    val legalTypes : List<LegalForm?>? = null,
    val orgName: String? = null,
    val bankName : String? = null,
    val serverBankName: String? = null,
    val isLoadingBankName : Boolean = false,
    val innNumber : String? = null,
    val bic : String? = null,
    val bankAccount : String? = null,
    val vat : String? = null,
    val vatList : List<TaxOption?>? = null,
    val isActiveButton: Boolean = false,
    val countryOfWork: Country? = null,
    val isShowSupportBS: Boolean = false,
    val isLoading : Boolean = false,
) : ViewState
