/*
 * UI action message carrying a newly entered driver license number.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangeDriverLicenseNumber(val driverLicenseNumber: String) : UiAction
