/*
 * Describes a single package by its cargo, package, point and way identifiers, sticker, type,
 * dimensions and attributes, and appears both directly in point lists and inside
 * FactPackageResponse.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Weight, height, length, volume and width stay strings, so a caller must parse them before any
 * arithmetic.
 */
@Serializable
data class ShipmentPackageResponse(
    @SerialName("cargo_external_id") val cargoExternalId: String? = null,
    @SerialName("cargo_id") val cargoId: String? = null,
    @SerialName("gross_weight") val grossWeight: String? = null,
    val height: String? = null,
    val length: String? = null,
    @SerialName("package_attributes") val packageAttributes: PackageAttributesResponse? = null,
    @SerialName("package_id") val packageId: String? = null,
    @SerialName("package_sticker") val packageSticker: String? = null,
    @SerialName("package_type") val packageType: String? = null,
    @SerialName("point_id") val pointId: String? = null,
    val volume: String? = null,
    @SerialName("way_id") val wayId: String? = null,
    val width: String? = null,
)
