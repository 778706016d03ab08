package app.delivery.model

import app.core.coroutines.UiAction

data class ChangeTextValue(val text: String) : UiAction {
    override fun toString(): String = "$text)"
}
