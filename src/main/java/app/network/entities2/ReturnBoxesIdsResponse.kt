package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key decodes as null.
 */
@Serializable
data class ReturnBoxesIdsResponse(
    @SerialName("tareId") val tareId: Long? = null,
    @SerialName("tareType") val tareType: String? = null)
