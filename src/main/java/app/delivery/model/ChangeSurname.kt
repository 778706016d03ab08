package app.delivery.model

import app.core.coroutines.UiAction

data class ChangeSurname(val surname: String) : UiAction
