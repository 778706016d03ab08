package driverlicense

import app.core.coroutines.UiAction

/** The driving licence's country field was tapped: the picker opens. */
object DriverLicenseCountryClick : UiAction
