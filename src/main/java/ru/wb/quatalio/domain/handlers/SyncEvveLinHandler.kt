/*
 * Fetches and caches one office's EvveLin access, sends lock events, and retries later when a send
 * hits a connection error. A connection error stores the event in the local event database and
 * starts a background loop, shared across calls, that resends stored events each minute. Other
 * errors and successes are only logged. The loop ends itself after any failed pass, so a later
 * connection error in sendEvents starts a new one.
 */
package ru.wb.quatalio.domain.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.QLockEvent
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

object SyncEvveLinHandler {

    /**
     * Handle to the resend loop; it is replaced only when null or no longer active, so at most one
     * loop runs through this path.
     */
    private var syncDataJob: Job? = null
    /**
     * The SupervisorJob keeps the scope usable after a child fails. The scope is created on first
     * use.
     */
    private val syncDataScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    private const val SYNC_DELAY = 60000L

    /**
     * Holds one office id paired with its access, so switching offices drops the earlier entry.
     */
    private var _evveLinAccess: Pair<Int, EvveLinAccess>? = null

    suspend fun BaseViewModel<*>.evveLinAccess(
        officeId: Int,
        refresh: Boolean = false,
        onLoading: suspend (Boolean) -> Unit,
        onSuccess: suspend (EvveLinAccess) -> Unit
    ) {
        // Reloads when nothing is cached, the office differs, or refresh is set; the cache is
        // written only on success.
        if (_evveLinAccess == null || _evveLinAccess?.first != officeId || refresh) {
            request(
                function = {
                    services.evveLin.getEvveLinAccess(officeId)
                },
                onLoading = onLoading,
                onSuccess = {
                    _evveLinAccess = officeId to it
                    onSuccess.invoke(it)
                }
            )
        } else {
            // The cached path never calls onLoading, and the condition above guarantees the pair
            // is non-null here.
            onSuccess.invoke(_evveLinAccess?.second!!)
        }
    }

    suspend fun sendEvents(userId: Long, event: QLockEvent) {
        try {
            Services.fileManager.saveMassageLog("Try send event: ${event.message}")
            // Connection is matched first, so only that case falls through to storage and the
            // resend loop.
            when (val response = Services.evveLin.sendEventsExecuteQLockCommand(event)) {
                is ServerResponse.Error.Connection,
                -> {
                    Services.fileManager.saveMassageLog("Event not send with connection error")
                    Services.evveLinEventDataBase.insert(userId, event)
                }

                is ServerResponse.Error -> {
                    Services.fileManager.saveMassageLog("Event not send with error=${response.message}")
                    return
                }

                else -> {
                    Services.fileManager.saveMassageLog("Success send event")
                    return
                }
            }
        } catch (e: Exception) {
            Services.fileManager.saveMassageLog("Event not send with error=${e.message}")
            return
        }
        // Reached only after a connection error stored the event.
        try {
            Services.fileManager.saveMassageLog("Start sync send events")
            startSyncEvent(userId)
        } catch (e: Exception) {
            Services.fileManager.saveMassageLog("Event not send with error=${e.message}")
        }
    }

    private fun startSyncEvent(userId: Long) {
        if (syncDataJob == null || syncDataJob?.isActive == false) {
            syncDataJob = syncDataScope.launch {
                // Resends stored events periodically; stops once any send hits a connection error or fails
                while (true) {
                    delay(SYNC_DELAY)
                    val result = try {
                        // map sends every stored event before all() checks the results, so one
                        // failure does not skip the rest. An empty list yields true and the loop
                        // keeps running.
                        Services.evveLinEventDataBase.get(userId).map {
                            Services.fileManager.saveMassageLog("Try sync event: ${it.message} ")
                            when (Services.evveLin.sendEventsExecuteQLockCommand(QLockEvent(it.officeId, it.message))) {
                                is ServerResponse.Success -> true

                                is ServerResponse.Error.Connection -> false

                                else -> true
                            }
                        }.all { it }
                    } catch (e: Exception) {
                        Services.fileManager.saveMassageLog("Error Sync events: ${e.message} ")
                        false
                    }
                    // Any connection error or exception ends the job, which lets startSyncEvent
                    // launch a fresh loop later.
                    if (result.not()) {
                        break
                    }
                }
            }
        }
    }
}
