/*
 * Immutable route holding identifiers, a load operation and two display flags.
 */
package app.caldarel

import app.cart.model.LoadOperation

data class PackageDetailsScreen(
    val routePointId: String,
    val packageId: String,
    val showMarketplacePhotos: Boolean,
    val action: LoadOperation,
    val isActiveBottomButton: Boolean
) : CourierTaskRoute
