package app.format

import app.label.ViolationKey
import app.locale2.Lesson

/**
 * The time left to answer a disputable situation, [seconds] as whole hours and minutes
 * ("5 h 18 min"), or minutes alone under an hour ("42 min").
 */
fun formatRemainingTime(seconds: Int): Lesson {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    return if (hours > 0) ViolationKey.HoursMinutes.format(hours.toString(), minutes.toString())
    else ViolationKey.Minutes.format(minutes.toString())
}
