package app.bridge

import app.cart.model.ReturnBoxKind
import app.core.coroutines.UiAction

// The return tares sheet of the PUP-to-SC loading scan (PupToScLoadingScanViewModel keeps the open
// sheet's tare and kind, ReturnTaresBSViewState): no file of the tree held these two actions.

/** Opens the sheet of the return tares of [kind] for the tare [tareId]. */
data class PelveLorEvent(val tareId: Long, val kind: ReturnBoxKind) : UiAction

/** Closes the sheet. */
data object PelveLorCloseEvent : UiAction
