/*
 * Filter data for passes: status strings and office ids, both optional lists defaulting to null.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassesStatusData(
    @SerialName("passes_status") val passesStatus: List<String?>? = null,
    @SerialName("office_id") val officeId: List<Long?>? = null
)
