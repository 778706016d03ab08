/*
 * UI action that carries a new passport series value as a plain string.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangePassportSeries(val passportSeries: String) : UiAction
