/*
 * Immutable view state for phone entry: the chosen country, the typed number, an optional error
 * text, and flags for continuing, progress, the button and the help sheet.
 */
package app.auth

import app.core.coroutines.ViewState
import app.locale2.TextTranslations
import app.model.Country
import app.model.CountryHelper

data class AuthViewState(
    val country: Country,
    val currentPhoneNumber: String = "",
    val error: TextTranslations? = null,
    val isContinues: Boolean = false,
    val isProgress: Boolean = false,
    val isEnabledButton: Boolean = false,
    val isShowHelpBS: Boolean = false
) : ViewState {
    fun formatPhoneNumber(): String {
        // Prepends the prefix from CountryHelper.getCurrency for the country, so an empty number
        // yields the prefix alone.
        return CountryHelper.getCurrency(country).prefix() + currentPhoneNumber
    }
}
