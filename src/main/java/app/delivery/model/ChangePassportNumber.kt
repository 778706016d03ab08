package app.delivery.model

import app.core.coroutines.UiAction

data class ChangePassportNumber(val passportNumber: String) : UiAction
