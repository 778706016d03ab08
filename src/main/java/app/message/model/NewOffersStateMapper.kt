/*
 * Builds the next offers view state from a fetched list and two load states. The list is shown as
 * DISPLAY only when both load states differ from DefaultSetting, and otherwise as LOADING.
 */
package app.message.model

import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.items.DisplayMode

internal class NewOffersStateMapper(
    private val offers: ArrayList<Any>,
    private val offersState: LoadState,
    private val loadState: LoadState
) {
    operator fun invoke(currentState: NewOffersViewState): NewOffersViewState {
        val newOffersListState =
            if (offersState != DefaultSetting && loadState != DefaultSetting) {
                DisplayMode.DISPLAY
            } else {
                DisplayMode.LOADING
            }
        // The copy leaves the bottom-sheet flag unchanged.
        return currentState.copy(newOffers = offers, newOffersListState = newOffersListState)
    }
}
