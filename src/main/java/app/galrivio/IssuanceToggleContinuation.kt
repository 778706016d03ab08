/*
 * Starts shipment fetches through HelperUtils with the store and courier repositories; the two
 * calls differ only in their success handler and error handler arguments.
 */
package app.galrivio

import app.checkout.model.HelperUtils
import app.claims.ClaimsCategory
import app.claims.requests.ClaimCoroutine
import app.claims.requests.ErrorHandlerCoroutine
import app.operations.OperationType
import app.reserve2.SaleRequestCoroutine
import app.ui.common2.UiHelper

/**
 * The force flag goes into the sale request handler, not to the fetch call itself.
 */
internal suspend fun GalriVioViewModel.refreshShipment(force: Boolean) {
    HelperUtils.fetchShipment(
        storeRepository,
        courierRepository,
        SaleRequestCoroutine(1, this, null, force),
        ErrorHandlerCoroutine(2, null, 12),
    )
}

internal suspend fun GalriVioViewModel.toggleSaleConfirming(value: Boolean) {
    // Clearing runs first, so the entered code is gone on both the wrong and the valid path.
    clearClientCode()
    // A wrong code only shows a message; a valid one starts the request.
    if (!value) {
        UiHelper.postToastMessage(type = OperationType.WrongClientCode, category = ClaimsCategory.CLAIMS)
        return
    }
    HelperUtils.fetchShipment(
        storeRepository,
        courierRepository,
        ClaimCoroutine(this, null, 2),
        ErrorHandlerCoroutine(2, null, 14),
    )
}
