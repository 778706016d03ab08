/*
 * Trip creation body; the second freelancer id, the act id list and its entries are all nullable.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTripRequest(
    @SerialName("second_freelancer_id") val secondDriverFreelancerId: Long?,
    @SerialName("act_ids") val actIds: List<Long?>?
)
