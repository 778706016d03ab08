package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Quantities arrive as strings, so numeric parsing and its failures belong to callers.
 */
@Serializable
data class AggregatePackagesResponse(
    val grossVolume: String? = null,
    val grossWeight: String? = null,
    val packageQty: String? = null,
    val packageType: String? = null,
)
