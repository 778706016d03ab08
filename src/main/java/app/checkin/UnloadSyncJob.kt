/*
 * Runs one of the owner's background tasks, chosen by caseIndex, where 0 to 7 each pick a task and
 * every other index calls notifyAll. Some cases make one call and finish, such as the refuel fetch
 * followed by refreshAll. Others can run until cancelled: collecting messages or downloads,
 * feeding twelve combined flows to updateState, or the three-minute reload loop.
 */
package app.checkin

import actions.ActionType
import appstate.GlobalFlags
import flows.collectCombined
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import network.executeRequest
import operations.OperationType
import progress.ActionProgress
import utils.isNullOrZero

/**
 * Runs the unload synchronisation steps for the given case index.
 */
class UnloadSyncJob(
    private val caseIndex: Int,
    private val owner: ScToScUnloadingStaffViewModel,
) {
    suspend fun run(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The empty onError lambda drops any error reported through it; refreshAll is
                // called once executeRequest returns.
                executeRequest(
                    request = { owner.refuelRepository.fetchRefuelInfo() },
                    onError = { },
                )
                owner.refreshAll()
            }
            1 -> owner.pollFlow()
            2 -> collectCombined(
                owner.userRepository.observeUser(),
                owner.taskDao.observeTasks(OperationType.ScToPupUnloading),
                GlobalFlags.networkState,
                owner.deviceRepository.observeDevice(),
                GlobalFlags.syncState,
                owner.scannedItems,
                ActionProgress.observe(ActionType.UNLOADING_CLOSE),
                owner.shiftRepository.observeShift(),
                owner.eventBus.officesReadyToUnload(),
                GlobalFlags.epdState,
                ActionProgress.observe(ActionType.UPDATE_EPD_DOCUMENT_STATUS),
                owner.pendingDocuments,
            ) { state -> owner.updateState(state) }
            // collectLatest cancels a still-running onMessage when a newer message arrives.
            3 -> owner.messages.collectLatest { owner.onMessage(it) }
            4 -> {
                // Every three minutes, reloads the current item when its id is set.
                while (true) {
                    // The wait comes before the check, so the first reload happens three minutes
                    // after start.
                    delay(180_000L)
                    if (!owner.currentId.isNullOrZero()) {
                        owner.reloadItem(owner.currentId) { }
                    }
                }
            }
            5 -> owner.downloads.collectLatest { owner.onDownload(it) }
            6 -> owner.checkDeliveries()
            7 -> owner.epdRepository.fetchEpd()
            else -> owner.notifyAll()
        }
        // Each case's own result is discarded.
        return Unit
    }
}
