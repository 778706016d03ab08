package app.clientgateway.entities

import gt.h_2

/**
 * The timetable may be null even when the pickup point is present.
 */
@h_2
data class PickupPointResponse(
    val timetable: TimetableResponse? = null,
)
