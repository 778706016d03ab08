package app.reserve2

import kotlinx.coroutines.delay

/**
 * Цикл обратного отсчёта до [deadline].
 * Раз в секунду обновляет оставшееся время; по окончании сбрасывает таймер
 * и, если отсчёт действительно шёл, обновляет заявку.
 *
 * @param deadline Момент окончания отсчёта, мс
 */
suspend fun ReserveRequestViewModel.countdownLoop(deadline: Long) {
        val clock = settings
        var remainingTime = deadline - clock.currentTimeMillis()
        val totalTime = timerSettings.totalMillis()
        // Captured before the loop: a deadline already in the past resets the timer without
        // triggering a refresh.
        var shownAtLeastOnce = remainingTime > 0

        while (remainingTime > 0) {
            updateState { state -> state.copy(timeLeftMillis = remainingTime, totalTimeMillis = totalTime) }
            delay(1000L)
            // Recomputed from the clock rather than decremented, so delay drift does not
            // accumulate; e.g. deadline 10500 ms ahead gives ticks at about 10500, 9500, ... 500.
            remainingTime = deadline - clock.currentTimeMillis()
        }

        updateState { state -> timerFinishedState(state) }

        if (shownAtLeastOnce) {
            refresh()
        }
}
