package app.ui.components

import app.quatevel.OpenCamera
import app.quatevel.QuateVelViewModel
import app.quatevel.QuateVelViewState
import app.items.ClickItem
import fuel.cards.FuelCardsViewModel
import fuel.cards.FuelCardsViewState

/**
 * A list item's click that carries the item's index (FlagScreenContent's document previews). Kind 5
 * retakes the commercial request's document at [index]: the camera for that photo (OpenCamera with
 * the request id of [state]). Kind 1 opens the fuel card at [index] of [state] (FlagScreenContent's
 * carousel): ClickItem with the card's id; guess: the key is the list's state key, which the view
 * model does not read. A null view model makes it a no-op.
 */
class IndexedLambda(
    private val target: Any?,
    private val index: Int,
    private val state: Any?,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> (target as FuelCardsViewModel?)?.sendEvent(
                ClickItem((state as FuelCardsViewState).zentaDorItems[index].id.toString(), "FuelCardsListStateKey")
            )
            5 -> (target as QuateVelViewModel?)?.sendEvent(OpenCamera(index, (state as QuateVelViewState).requestId))
            else -> throw IllegalStateException("IndexedLambda kind $kind")
        }
    }
}
