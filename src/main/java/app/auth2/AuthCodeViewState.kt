/*
 * Immutable view state for the auth code screen, covering the entered code, its error, progress
 * and success flags, the wait time, the button and two bottom sheets.
 */
package app.auth2

import app.auth.AuthMethod
import app.core.coroutines.ViewState

/**
 * Only authMethod and phone must be given; every other field starts empty, null or false.
 */
data class AuthCodeViewState(
    val authMethod: AuthMethod?,
    val phone: String,
    val code: String = "",
    val isErrorInputCode: Boolean = false,
    val waitTime: String? = null,
    val isProgressInputCode: Boolean = false,
    val isProgressButton: Boolean = false,
    val isSuccessInputCode: Boolean = false,
    val isEnabledButton: Boolean = false,
    val isShowAuthInfoBS: Boolean = false,
    val isShowHelpBS: Boolean = false,
) : ViewState
