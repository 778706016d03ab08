/*
 * UI action carrying a typed passport number, which FillingMissingDataViewModel copies into the
 * stored registration data.
 */
package app.identity

import app.core.coroutines.UiAction

internal data class ChangePassportNumber(val passportNumber: String) : UiAction
