package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Serialized route; renaming warehouseId changes the encoded field name.
 */
@Serializable
data class SelectionSellerLoadingStatusScreen(
    val warehouseId: String,
) : CourierTaskRoute
