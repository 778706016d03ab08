/*
 * Holds nullable attribution data (counter id, link, leftover JSON fields), serialized through
 * AttributionDataDtoSerializer rather than generated code.
 */
package attribution

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable(with = AttributionDataDtoSerializer::class)
data class AttributionDataDto(
    val counterId: String?,
    val link: String?,
    val otherFields: Map<String, JsonElement>?,
) {
    companion object
}
