/*
 * One feature of a GeoResponse: type, geometry and properties.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class FeatureResponse(
    val type: String?,
    val geometry: GeometryResponse?,
    val properties: PropertyResponse?
)
