package app.actions

import kotlinx.serialization.Serializable

/**
 * A day of a pickup point's work schedule as a screen shows it: the day, its working hours and its
 * breaks (the element order of the tree's PupWorkScheduleItemViewStateSerializer: day, workingHours,
 * breaks, id). The breaks' element type is not shown by any file: text, as the other two (guess).
 */
@Serializable
data class PupWorkScheduleItemViewState(
    val day: String,
    val workingHours: String,
    val breaks: List<String>,
    val id: String,
)
