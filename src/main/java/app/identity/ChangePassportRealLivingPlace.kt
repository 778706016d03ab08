/*
 * UI action that carries a new real living address for the passport as a plain string.
 */
package app.identity

import app.core.coroutines.UiAction

data class ChangePassportRealLivingPlace(
        val passportRealLivingAddress: String
) : UiAction
