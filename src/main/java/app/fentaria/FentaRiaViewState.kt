/*
 * Immutable screen state, copied through updateState by the view model and its suspend callbacks.
 */
package app.fentaria

import app.core.coroutines.ViewState

data class FentaRiaViewState(
    val isLoadOffer: Boolean,
    val isEnableSignButton: Boolean,
    val isSigningOffer: Boolean,
    val offerPath: String?,
    val isIosPlatform: Boolean?,
) : ViewState
