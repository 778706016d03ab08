package app.schedule

import app.background.Range
import app.background.Single
import app.background.WarehouseScheduleRowUi
import app.background.WarehouseScheduleUi
import app.background.Work
import app.cart.model.Schedule2
import app.cart.model.ScheduleDay
import app.cart.model.WorkHours
import app.resources3.DayNameKey
import clock.ClockProvider
import java.time.Instant
import java.time.ZoneId

/** The opening hours of a point (its schedule_v2) as the warehouse sheet shows them. */
object ScheduleFormatter {
    private val dayNames = listOf(
        DayNameKey.DayMonday, DayNameKey.DayTuesday, DayNameKey.DayWednesday, DayNameKey.DayThursday,
        DayNameKey.DayFriday, DayNameKey.DaySaturday, DayNameKey.DaySunday,
    )

    /** Today's day of the week on the server clock, as the schedule numbers its days (1 Monday .. 7 Sunday). */
    fun dayIndex(clock: ClockProvider): Int =
        Instant.ofEpochMilli(clock.currentTimeMillis()).atZone(ZoneId.systemDefault()).dayOfWeek.value

    /**
     * The week's rows, days of the same hours in a row joined into one (Mon–Fri 09:00–18:00); a day
     * without hours is a day off. Today's label is today's first hours ("from 09:00 to 18:00",
     * formatWorkingHours' text), "today" on a day off. No
     * schedule: null.
     */
    fun scheduleOf(schedule: Schedule2?, today: Int): WarehouseScheduleUi? {
        @Suppress("UNCHECKED_CAST")
        val days = (schedule?.days as List<ScheduleDay>?) ?: return null
        val hours = (1..7).map { day -> hoursText(days.firstOrNull { it.day == day }) }
        val rows = ArrayList<WarehouseScheduleRowUi>()
        var start = 0
        for (i in 1..7) {
            if (i == 7 || hours[i] != hours[start]) {
                val left = if (i - 1 == start) Single(dayNames[start]) else Range(dayNames[start], dayNames[i - 1])
                rows.add(WarehouseScheduleRowUi(left, Work(hours[start]), hours[start].isEmpty()))
                start = i
            }
        }
        val todayHours = workHours(days.firstOrNull { it.day == today }).firstOrNull()
        return WarehouseScheduleUi(
            todayHours?.let { DayNameKey.WeekdaysRange.withArgs(it.open.toString(), it.close.toString()) } ?: DayNameKey.ToDay,
            todayHours == null,
            rows,
        )
    }

    // "09:00–18:00" (several ranges joined by ", "), "" when the day has none.
    private fun hoursText(day: ScheduleDay?): String =
        workHours(day).joinToString(", ") { "${it.open}–${it.close}" }

    private fun workHours(day: ScheduleDay?): List<WorkHours> =
        day?.schedule.orEmpty().filterIsInstance<WorkHours>().filter { it.open != null && it.close != null }
}
