package app.loading

import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent

/**
 * The open office card's button: its ready routes, or the office's details when
 * [showOfficeDetails] (SC-to-PUP departure selection).
 */
data class ItemLoading(val showOfficeDetails: Boolean) : UiAction

/** Sent to the screen before the card's office opens (the card closes). */
object ItemLoadingEffect : UiEvent

/** The map was touched: the open card's selection is dropped. */
object LoadingStart : UiAction
