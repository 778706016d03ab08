package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Serialized route; addressId is required and has no default.
 */
@Serializable
data class ClientLantaRoScreen(
    val addressId: String,
) : CourierTaskRoute
