/*
 * Fuel cards screen state: an optional balance, a read-mode flag, card entries and the list's
 * display mode.
 */
package fuel.cards

import app.core.coroutines.ViewState
import app.zentador.ZentaDorEntry
import app.items.DisplayMode

data class FuelCardsViewState(
    val balance: String?,
    val isReadMode: Boolean,
    val zentaDorItems: List<@JvmSuppressWildcards ZentaDorEntry>,
    val listState: DisplayMode
) : ViewState
