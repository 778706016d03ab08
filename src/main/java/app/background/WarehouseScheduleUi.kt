/*
 * UI state for a warehouse schedule: today's text, a day-off flag and the schedule rows.
 */
package app.background

import app.locale2.TextTranslations

data class WarehouseScheduleUi(
    val today: TextTranslations,
    val todayIsDayOff: Boolean,
    val rows: ArrayList<WarehouseScheduleRowUi>
)
