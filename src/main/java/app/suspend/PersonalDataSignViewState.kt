/*
 * Holds the sign screen's loading, button, signing and path values, copied on each update.
 */
package app.suspend

import app.core.coroutines.ViewState

data class PersonalDataSignViewState(
    val isLoadPersonalData: Boolean,
    val isEnableSignButton: Boolean,
    val isSigningPersonalData: Boolean,
    val personalDataPath: String?,
    val isIosPlatform: Boolean?
) : ViewState
