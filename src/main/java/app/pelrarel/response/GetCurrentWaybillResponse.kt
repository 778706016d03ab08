package app.pelrarel.response

import app.domain2.PrileriaStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tripFeature defaults to false rather than null, so absent and false decode alike.
 */
@Serializable
data class GetCurrentWaybillResponse(
    @SerialName("trip_id")
    val tripId: Long? = null,
    val status: PrileriaStatus? = null,
    @SerialName("date_opened")
    val dateOpened: String? = null,
    @SerialName("date_closed_plan")
    val dateClosedPlan: String? = null,
    @SerialName("trip_feature")
    val tripFeature: Boolean = false,
    @SerialName("driver_info")
    val driverInfo: DriverInfoResponse? = null,
    @SerialName("second_driver_info")
    val secondDriverInfo: DriverInfoResponse? = null,
    val acts: List<ActResponse>? = null
)
