/*
 * Holds what the country selection screen shows; the defaults give an idle screen with nothing
 * selected, Next disabled and no support sheet.
 */
package selection.country

import app.core.coroutines.ViewState
import app.error2.Author
import app.model.Country

data class SelectionCountryViewState(
    val selectedCountry: Country? = null,
    val countries: List<Country>? = null,
    val isShowInfo: Boolean? = null,
    val isNextButtonEnabled: Boolean = false,
    val screenState: Author = Author.Idle,
    val exitAccountBS: Boolean? = null,
    val isShowSupportBS: Boolean = false,
) : ViewState
