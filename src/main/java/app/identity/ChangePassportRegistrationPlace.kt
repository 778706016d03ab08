/*
 * UI action that carries a new passport registration address as a plain string.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangePassportRegistrationPlace(val passportRegistrationAddress: String) : UiAction
