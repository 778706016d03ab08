/*
 * View state for the new offers screen: the offer list, its display mode and the
 * isOpenHowDoStartEarningMoneyBS flag.
 */
package app.message.model

import app.core.coroutines.ViewState
import app.items.DisplayMode

data class NewOffersViewState(
    val newOffers: MutableList<Any>,
    val newOffersListState: DisplayMode,
    val isOpenHowDoStartEarningMoneyBS: Boolean
) : ViewState
