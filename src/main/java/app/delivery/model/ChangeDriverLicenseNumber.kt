package app.delivery.model

import app.core.coroutines.UiAction

data class ChangeDriverLicenseNumber(val driverLicenseNumber: String) : UiAction
