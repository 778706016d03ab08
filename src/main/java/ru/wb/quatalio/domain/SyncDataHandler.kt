/*
 * Keeps named coroutine jobs in a shared map and runs periodic tasks on an IO scope with a
 * SupervisorJob, so one failing loop does not cancel the others. Cancel helpers stop jobs but
 * leave their entries in the map.
 */
package ru.wb.quatalio.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SyncDataHandler {

    private val jobs = mutableMapOf<String, Job>()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    fun startPeriodicSyncTask(delay: Long, taskName: String, task: suspend () -> Unit) {
        val job = coroutineScope.launch {
            while(true) {
                // Each task first runs after one full delay, and the loop ends only when its job
                // is cancelled.
                delay(delay)
                task()
            }
        }
        // Reusing a taskName cancels the earlier loop and replaces the stored job.
        jobs[taskName]?.cancel()
        addJob(taskName, job)
    }

    fun addJob(key: String, job: Job) {
        jobs[key] = job
    }

    fun cancelJobByKey(key: String) {
        jobs[key]?.cancel()
        jobs[key]?.cancel()
    }

    fun cancelJobsByKeys(vararg keys: String) {
        keys.forEach { jobs[it]?.cancel() }
    }

    fun getJobByKey(key: String) = jobs[key]

}
