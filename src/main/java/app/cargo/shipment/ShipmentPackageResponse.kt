package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Weights and dimensions are kept as strings, so callers must parse them before doing any
 * arithmetic.
 */
@Serializable
data class ShipmentPackageResponse(
    val cargoExternalId: String? = null,
    val cargoId: String? = null,
    val grossWeight: String? = null,
    val height: String? = null,
    val length: String? = null,
    val packageAttributes: PackageAttributesResponse? = null,
    val packageId: String? = null,
    val packageSticker: String? = null,
    val packageType: String? = null,
    val pointId: String? = null,
    val volume: String? = null,
    val wayId: String? = null,
    val width: String? = null,
)
