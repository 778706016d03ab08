package app.core.coroutines

/**
 * What the offer's preview shows (OfferPreviewViewModel): a progress while the offer's PDF of the
 * stored version loads, then its path (none when it failed to load).
 */
data class OfferPreviewViewState(
    val isLoadOffer: Boolean = true,
    val offerPath: String? = null,
) : ViewState
