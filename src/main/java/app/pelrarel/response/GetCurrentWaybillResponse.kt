package app.pelrarel.response

import app.domain2.PrileriaStatus
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * tripFeature defaults to false rather than null, so absent and false decode alike; acts needs a
 * contextual serializer for Any.
 */
@Serializable
data class GetCurrentWaybillResponse(
    val tripId: Long? = null,
    val status: PrileriaStatus? = null,
    val dateOpened: String? = null,
    val dateClosedPlan: String? = null,
    val tripFeature: Boolean = false,
    val driverInfo: DriverInfoResponse? = null,
    val secondDriverInfo: DriverInfoResponse? = null,
    val acts: List<@Contextual Any>? = null
)
