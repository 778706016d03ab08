package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Serialized route; renaming clientAddressId changes the encoded field name.
 */
@Serializable
data class ScanUnloadingClientScreen(
    val clientAddressId: String,
) : CourierTaskRoute
