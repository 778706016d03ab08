package clientreturn.state

import app.state.BasketState

data class OnChangeSelection(val selectionId: String) : BasketState {
        override fun toString(): String {
            return "OnChangeSelection(id=$selectionId)"
        }

    }
