package app.delivery.model

import app.core.coroutines.UiAction

data class ChangePassportSeries(val passportSeries: String) : UiAction
