package app.coroutines3

import kotlinx.coroutines.Job

/**
 * The shared timer of the automatic transport request, which the routes and transport-request
 * screens start; choosing another task type stops it, and so does opening the task type selection
 * (stopAutoRequest). Only the stops stand here: the starts (startTimer, startTimer2) wait with
 * their callers.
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

    /** Stops the automatic request: its timer, if one runs (the task type selection's start). */
    fun stopAutoRequest() {
        stopTimer2()
    }
}
