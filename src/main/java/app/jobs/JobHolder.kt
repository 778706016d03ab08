package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a background job of the app outside any screen's scope. ShiftSyncService hands it the shift
 * status update and then the shift access sync, which reads the shift the update stored: the two run
 * one after the other in one job. A job started while the last one still runs replaces it.
 */
class JobHolder {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    @Synchronized
    fun startJob(first: suspend () -> Unit, then: suspend () -> Unit): Job {
        job?.cancel()
        return scope.launch {
            first()
            then()
        }.also { job = it }
    }
}
