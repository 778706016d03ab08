package app.delivery.model

import app.core.coroutines.UiAction

data class ChangeFirstName(val firstName: String) : UiAction
