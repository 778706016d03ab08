/*
 * Holds an offer loading flag, an optional path and a nullable platform flag.
 */
package app.offer

import app.core.coroutines.ViewState

data class OfferViewState(
    val isLoadOffer: Boolean,
    val offerPath: String?,
    val isIosPlatform: Boolean?
) : ViewState
