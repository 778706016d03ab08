package app.coroutines3

import kotlinx.coroutines.Job

/**
 * The shared timer of the automatic transport request, which the routes and transport-request
 * screens start; choosing another task type stops it. Only the stop stands here: the starts
 * (startTimer, startTimer2) wait with their callers.
 */
object AutoRequestManager {
    /** The running timer, null while none runs. */
    @Volatile
    var timerJob: Job? = null

    /** Stops the timer, if one runs. */
    fun stopTimer2() {
        timerJob?.cancel()
        timerJob = null
    }
}
