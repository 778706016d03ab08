/*
 * Carries a new string value for the actual-count input as a UiAction.
 */
package app.storage

import app.core.coroutines.UiAction

data class ChangeActualCountInputField(val newValue: String) : UiAction
