package clock

import java.util.TimeZone

/**
 * The program's clock; times are epoch milliseconds. The activity registers it for the system's
 * date, time and time-zone changes (EventReceiver case 5), which call [onTimeChanged].
 */
open class ClockProvider {

    /** Time zone read when the clock was made and again after each system time change. */
    @Volatile
    var timeZone: TimeZone = TimeZone.getDefault()
        private set

    /** Current time in epoch milliseconds. */
    open fun now(): Long = System.currentTimeMillis()

    /** The user changed the date, the time or the time zone: the zone is read again. */
    fun onTimeChanged() {
        timeZone = TimeZone.getDefault()
    }
}
