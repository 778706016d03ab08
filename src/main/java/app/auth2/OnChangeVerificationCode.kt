/*
 * Carries the user's edited verification-code text as a UI action.
 */
package app.auth2

import app.core.coroutines.UiAction

data class OnChangeVerificationCode(val code: String) : UiAction
