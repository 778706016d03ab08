/*
 * Pairs a tare type with its count; a missing JSON key leaves that field null.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnBoxesTypesResponse(
    @SerialName("tare_count") val tareCount: Int? = null,

    @SerialName("tare_type") val tareType: String? = null,
)
