/*
 * Describes one pass entry. Every property defaults to null, so any of the five snake_case keys,
 * or all of them, may be missing from the input.
 */
package app.pelrarel.response

import app.fms.request.PassesStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehiclePassResponseItem(
    @SerialName("office_id")
    val officeId: Int? = null,
    @SerialName("office_name")
    val officeName: String? = null,
    @SerialName("passes_status")
    val passesStatus: PassesStatus? = null,
    @SerialName("dt_start")
    val dtStart: String? = null,
    @SerialName("dt_end")
    val dtEnd: String? = null,
)
