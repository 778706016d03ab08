package app.delivery.model

import app.core.coroutines.UiAction

data class ChangeInnNumber(val innNumber: String) : UiAction
