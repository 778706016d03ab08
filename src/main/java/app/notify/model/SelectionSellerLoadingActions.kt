package app.notify.model

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

/** The seller loading status screen's own steps. */
sealed interface SelectionSellerLoadingActions : UiAction {
    /** Fills the list of statuses to choose from. */
    object LoadStatuses : SelectionSellerLoadingActions
}

/** The Next button of the seller loading status screen. */
object OnNextClick : UiAction

/** Hands [action] to the view model's own event handling. */
fun BaseViewModel<*>.dispatch(action: UiAction) = sendEvent(action)
