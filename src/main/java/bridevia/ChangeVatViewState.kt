/*
 * Screen state with translated company name, allowed VAT values, nullable current choice and
 * button flags.
 */
package bridevia

import app.core.coroutines.ViewState
import app.locale2.TextTranslations

data class ChangeVatViewState(
    val companyNameAndLegalType: TextTranslations,
    val accessibleVats: List<String>,
    val selectedVatValue: String?,
    val isEnableButton: Boolean,
    val isLoadingButton: Boolean,
) : ViewState
