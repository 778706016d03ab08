package app.restperiod

import clock.ClockProvider
import support.TicketRepository

/**
 * The rest period between two shifts: the dispatch store keeps the time (in seconds) from which the
 * server allows the next shift to be opened (nextOpenShiftRequestTimeSeconds, which nothing else
 * reads). The task type selection asks it before a shift that waits for its start.
 */
class RestPeriodChecker(
    private val shiftStore: TicketRepository,
    private val clock: ClockProvider,
) {
    /** true once the rest period is over, or when the store holds no such time. */
    suspend fun check(): Boolean {
        val nextOpenSeconds = shiftStore.getPrimaryValue() ?: return true
        return clock.now() >= nextOpenSeconds * 1000L
    }
}
