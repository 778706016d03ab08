package app.violation

import app.core.coroutines.UiAction
import app.label.ViolationKey
import app.locale2.Lesson
import app.violation2.ViolationWithFinesByShipmentDetailsDomain

/** The error screen's retry on the disputable situation's details: loads them again. */
object RetryAction : UiAction

/** The kind of the trip's violations: its first violation's, speeding where the server names none. */
fun ViolationWithFinesByShipmentDetailsDomain.violationType(): ViolationType =
    violations?.firstOrNull()?.violationsTypes ?: ViolationType.SPEEDING

/**
 * The time left to comment, these seconds as whole days and hours ("1 d 5 h"); none or a past
 * deadline reads as no time left.
 */
fun Int?.formatRemainingDaysHours(): Lesson {
    val seconds = if (this == null || this < 0) 0 else this
    return ViolationKey.DaysHours.format((seconds / 86400).toString(), (seconds % 86400 / 3600).toString())
}
