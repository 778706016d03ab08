package app.store

import gt.h_2

/**
 * Both fields nullable; a null weekDays list differs from an empty one.
 */
@h_2
data class PupWorkScheduleStore(
    val weekDays: List<WeekDayStore>?,
    val additionalData: String?
)
