package offerpreview

import app.core.coroutines.UiAction

/**
 * What the offer's preview body (app.ui7.OffersScreensKt.OfferPreview) calls: its buttons send the
 * offer screens' actions (app.fentaria Open and Sign).
 */
interface OfferPreviewHandler {
    fun sendEvent(event: UiAction)
}
