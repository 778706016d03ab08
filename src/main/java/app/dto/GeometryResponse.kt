/*
 * Geometry whose coordinates stay raw JSON, so nested arrays of any depth decode.
 */
package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GeometryResponse(
    val type: String?,
    val coordinates: JsonElement
)
