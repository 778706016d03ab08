/*
 * Boxes grouped under an office, whose id is text; both keys may be absent.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrefetchBoxesResponse(
    @SerialName("office_id") val officeId: String? = null,
    val tares: List<PrefetchBoxResponse>? = null
)
