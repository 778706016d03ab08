package app.paging

import app.locale.PluralRule
import kotlinx.coroutines.delay
import mp.a0_2

class CountdownTimer(
    val startMillis: Long,
    val holder: TimerStateHolder,
    val key: Long,
) {
    // Publishes the remaining time once per second, then the final label.
    suspend fun run() {
        var l = startMillis
        while (l > 0) {
            // Stores milliseconds as text; 3500 publishes 3500, 2500, 1500, 500.
            holder.timers[key] = l.toString()
            delay(1000L)
            l -= 1000L
        }
        // Reached immediately when startMillis is zero or negative.
        holder.timers[key] = a0_2.R(PluralRule.Debiting)
    }
}
