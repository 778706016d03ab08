/*
 * UI action carrying the id of an item whose selection changes.
 */
package clientreturn.state

import app.core.coroutines.UiAction

data class OnChangeSelection(val selectionId: String) : UiAction {
        override fun toString(): String {
            return "OnChangeSelection(id=$selectionId)"
        }

    }
