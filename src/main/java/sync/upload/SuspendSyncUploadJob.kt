/*
 * Groups three suspending sync routines that each take their collaborators as arguments and keep
 * no state of their own. Event sync loops with a one-minute delay and guards each pass with a
 * StateCache flag for SEND_E_LOCK_STAT_EVENTS_ASYNC, so a pass skips the send while that flag is
 * active. Task collection sends each item of the current task, but only when connected and nothing
 * is pending. Document upload moves a file's status through UPLOADING to UPLOADED or ERROR and
 * returns the API result.
 */
package sync.upload

import api.LockStatsApi
import app.jallavik.ConnectionState
import documents.DocumentUploadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.talmevia.TalmeViaService
import app.logging.Log2
import network.executeRequest
import app.request3.RequestType
import app.common.state.StateCache
import result.ApiError
import result.ApiResult
import result.ApiSuccess
import tasks.TaskSyncController
import upload.UploadStatus

class SuspendSyncUploadJob {

    // Runs once a minute while events remain or the last attempt failed.
    suspend fun syncEvents(
        connection: ConnectionState,
        talmeVia: TalmeViaService,
        api: LockStatsApi
    ) {
        // The loop ends only after a connected pass finds zero events; a pass that had events, or
        // one that threw, keeps it running.
        var pendingSync = true

        while (pendingSync) {
            delay(60_000)
            if (connection.isConnected()) {
                if (!StateCache.isActive(RequestType.SEND_E_LOCK_STAT_EVENTS_ASYNC)) {
                    // The flag is set before the send and cleared after the try/catch, including
                    // when an exception was caught.
                    StateCache.put(RequestType.SEND_E_LOCK_STAT_EVENTS_ASYNC) { true }
                    pendingSync = try {
                        val count = talmeVia.getEvents().size
                        if (count > 0) {
                            val events = talmeVia.getEvents()
                            // Ids come from the same list that is sent, so a success deletes only
                            // those events.
                            val ids = events.map { it.id }
                            val result = withContext(Dispatchers.IO) { api.sendEvents(events) }
                            if (result is ApiSuccess) {
                                talmeVia.deleteEvents(ids)
                            }
                        }
                        // Example: 3 events sent successfully still yield true, so another pass
                        // runs a minute later and stops only when it sees 0.
                        count > 0
                    } catch (e: Exception) {
                        Log2.error("Error Sync events: ${e.message} ")
                        true
                    }
                    StateCache.put(RequestType.SEND_E_LOCK_STAT_EVENTS_ASYNC) { false }
                }
            }
        }
    }

    suspend fun collectTasks(owner: TaskSyncController) {
        if (!owner.connection.isConnected()) return

        val last = owner.pendingRepository.getPending()
        // Any pending item stops collection, so no task items are sent while earlier ones are
        // pending.
        if (!last.isEmpty()) return

        val task = owner.taskSource.getCurrentTask() ?: return
        val nextTask = task.info?.id ?: return
        // A null or 0 task id skips sending.
        if (nextTask == 0L) return

        for (item in task.items) {
            executeRequest(
                request = { owner.sendItem(task, item) },
                onSuccess = { owner.onItemSent(item) }
            )
        }
    }

    suspend fun uploadDocuments(
        viewModel: DocumentUploadViewModel,
        index: Int,
        file: Pair<*, ByteArray?>
    ): ApiResult? {
        viewModel.setStatus(index, UploadStatus.UPLOADING)
        // Status is set to uploading before this check, so a null body marks it as an error and
        // returns null.
        val bytes = file.second ?: run {
            viewModel.setStatus(index, UploadStatus.ERROR)
            return null
        }
        val repository = viewModel.repository
        // The id held in the view model's current state is converted to Long for the repository
        // upload.
        val officeId = viewModel.state.value.id.toLong()
        val result = withContext(Dispatchers.IO) { repository.upload(officeId, bytes) }
        when (result) {
            is ApiError -> viewModel.setStatus(index, UploadStatus.ERROR)
            is ApiSuccess -> viewModel.setStatus(index, UploadStatus.UPLOADED)
        }
        return result
    }
}
