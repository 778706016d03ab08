package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Containers are untyped; an absent field decodes as null.
 */
@Serializable
data class CargoScannedResponse(
    val containers: List<Any>? = null
)
