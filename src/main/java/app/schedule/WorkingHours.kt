package app.schedule

import app.network.entities2.WeekDay
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeParseException

/**
 * Whether an office is open at [time] by its [workingHours] (OfficeInfo.weekDays, WeekDay entries):
 * the entry of today's day of the week (an entry without a day stands for every day); a day off is
 * closed; between its opening (inclusive) and closing time (exclusive) it is open, past midnight too
 * when it closes before it opens. Hours that are missing or cannot be read ("HH:mm" or "HH:mm:ss")
 * count as open, as an office without a timetable does. Written from its caller
 * (app/flow10/TabsLoadingViewModel: isWithinWorkingHours(toLocalTime(now), office.weekDays)); no
 * file held it.
 */
fun isWithinWorkingHours(time: LocalTime, workingHours: List<*>): Boolean {
    val today = LocalDate.now().dayOfWeek.name
    val days = workingHours.filterIsInstance<WeekDay>()
    val day = days.firstOrNull { it.weekDay?.name == today } ?: days.firstOrNull { it.weekDay == null } ?: return true
    if (day.isDayOff == true) return false
    val open = parseTime(day.open) ?: return true
    val close = parseTime(day.close) ?: return true
    return if (open <= close) time >= open && time < close else time >= open || time < close
}

private fun parseTime(text: String?): LocalTime? = try {
    text?.trim()?.let { LocalTime.parse(it) }
} catch (e: DateTimeParseException) {
    null
}
