package app.coroutines3

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The shared timer of the automatic transport request, which the routes and transport-request
 * screens start; choosing another task type stops it, and so does opening the task type selection
 * (stopAutoRequest). startTimer2 (the routes screens' start) waits with its callers.
 */
object AutoRequestManager {
    /** The running timer, null while none runs. */
    @Volatile
    var timerJob: Job? = null

    private val steps = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /**
     * The timer's steps: the milliseconds that passed, once a second while it runs; the automatic
     * request's screen counts its time left down by them.
     */
    val ticks: SharedFlow<Long> = steps

    /**
     * Runs the timer in the caller's coroutine (the automatic request's screen starts it for a
     * driver who is not the titular one) until it is stopped or the caller is cancelled; a timer
     * that already runs is replaced.
     */
    suspend fun startTimer() {
        coroutineScope {
            timerJob?.cancel()
            timerJob = launch {
                while (true) {
                    delay(1000L)
                    steps.emit(1000L)
                }
            }
        }
    }

    /** Stops the timer, if one runs (the automatic request was taken). */
    fun stopTimer() {
        stopTimer2()
    }

    /** Stops the timer, if one runs. */
    fun stopTimer2() {
        timerJob?.cancel()
        timerJob = null
    }

    /** Stops the automatic request: its timer, if one runs (the task type selection's start). */
    fun stopAutoRequest() {
        stopTimer2()
    }
}
