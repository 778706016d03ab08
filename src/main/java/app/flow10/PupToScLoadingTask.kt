/*
 * Dispatches on a fixed case index to one of thirteen suspending jobs. Each job runs inside
 * viewModel.run, so every bare member it uses belongs to the view model. Case 0 loops forever and
 * ends only when its coroutine is cancelled. The other cases do one request, one collection or one
 * combined flow, and then return.
 */
package app.flow10

import app.delivery.util.DeliveryUtils
import app.events.EventBus
import app.events.model.EventType
import app.flow.FlowUtils
import app.model.TransferType
import app.permission.PermissionUtils
import app.permission.model.Permission
import app.request.RequestUtils
import app.screens.Screen
import app.state.SharedState
import app.emit.MappedFlow
import app.transfer.TransferUtils
import com.google.android.gms.internal.measurement.j5_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Runs one of the view model's background jobs, selected by caseIndex.
class PupToScLoadingTask(
    private val viewModel: PupToScLoadingViewModel,
    private val caseIndex: Int,
) {
    suspend fun run() {
        viewModel.run {
            when (caseIndex) {
                // Repeats the sync every 10 seconds. The cancellable delay is where cancelling the
                // coroutine breaks this loop.
                0 -> while (true) {
                    DeliveryUtils.syncBoxesAndShipments(userRepository, settingsStore, remoteDataSource, tracker, sessionProvider, taskStore)
                    delay(10000L)
                }

                1 -> {
                    // Returns from run early when the fetched item or its prileRiaId is null, so
                    // no QR codes are loaded.
                    val task = remoteDataSource.fetchItem() ?: return
                    val prileRiaId = task.prileRiaId ?: return
                    featureSwitch.loadEpdQrCodes(prileRiaId.toLong())
                }

                2 -> {
                    // Loads offices under the progress wrapper, waits 15 seconds, then syncs. If
                    // the coroutine is cancelled during the wait, the sync is skipped.
                    withProgress { loadOffices() }
                    delay(15000L)
                    sync()
                }

                3 -> {
                    // Passes onLoadFailed as the error handler for the office load.
                    RequestUtils.safeRequest(request = { loadOffices() }, onError = { onLoadFailed() })
                }

                4 -> {
                    // Handles events one at a time, so a slow handleEvent holds back later events.
                    eventSource.events.collect { handleEvent(it) }
                }

                5 -> {
                    // Feeds nine sources into updateState: the item, the screen's tasks, the
                    // current office, task store changes, search mode, the query, expansion, EPD
                    // status events and QR loading.
                    FlowUtils.combineAndCollect(
                        remoteDataSource.observeItem(),
                        userRepository.observeTasks(Screen.PupToScLoading),
                        SharedState.currentOffice,
                        MappedFlow(taskStore.data().changes(), 3),
                        isInSearchMode,
                        searchQuery,
                        itemsExpanded,
                        EventBus.observe(EventType.UPDATE_EPD_DOCUMENT_STATUS),
                        isEpdQrLoading,
                        this::updateState,
                    )
                }

                6 -> {
                    j5_2.J(timerStore, settingsStore, remoteDataSource, officesRepository, userRepository, appState) { onTaskChanged() }
                }

                7 -> {
                    // collectLatest cancels handling of a UI event still running when a newer one
                    // arrives, unlike the plain collect in case 4.
                    uiEvents.collectLatest { handleUiEvent(it) }
                }

                8 -> {
                    featureSwitch.clearEpdCache()
                }

                9 -> {
                    TransferUtils.completeTransfer(TransferType.TO_WAREHOUSE, userRepository, officesRepository, shipmentRepository)
                    sync()
                    // The timer is reset only after the transfer and sync return; if either
                    // throws, the timer keeps its old values.
                    timerStore.startTimeTimer = 0
                    timerStore.timeEnd = null
                }

                // Confirm here and reject in case 11 both run under withProgress.
                10 -> withProgress { confirmLoading() }

                11 -> {
                    withProgress { rejectTask() }
                }

                else -> {
                    // Any index above 11 or below 0 lands here, with onLocationGranted as the
                    // block given to the location permission helper.
                    PermissionUtils.withPermission(Permission.LOCATION, permissionManager) { onLocationGranted() }
                }
            }
        }
    }
}
