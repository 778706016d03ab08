package app.delivery.model

import app.core.coroutines.UiAction

data class ChangePassportRegistrationPlace(val passportRegistrationAddress: String) : UiAction
