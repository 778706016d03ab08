/*
 * A list of features; features has no default, so its key must appear.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class GeoResponse(
    val type: String?,
    val features: List<FeatureResponse>
)
