package app.delivery.model

import app.core.coroutines.UiAction

data class ChangePassportRealLivingPlace(val passportRealLivingAddress: String) : UiAction
