package app.clientgateway.entities

import gt.h_2

/**
 * A null pickupPoint leaves no timetable to read; callers handle both levels.
 */
@h_2
data class OfficeInfoTimetableResponse(
    val id: Long? = null,
    val pickupPoint: PickupPointResponse? = null,
)
