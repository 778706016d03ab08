/*
 * Wraps the list of tare-return entries together with the data_time string, each optional.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnTaresListResponse(
    val data: List<ReturnTaresListDataResponse>? = null,
    @SerialName("data_time") val dataTime: String? = null,
)
