package app.identity

import app.core.coroutines.UiAction

/**
 * Меняет фамилию
 */
data class ChangeSurname(val surname: String) : UiAction
