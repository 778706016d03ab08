package app.checkout.flow

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.flow.SharedFlows
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Destination
import app.launchmode.Navigator
import app.detail.cancelReserve
import app.ui.common2.UiHelper
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.PupToScUnloadingScanScreen
import app.navigation3.PupToScUnloadingScreen
import app.request2.SyncRepository
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.logging.Log2
import app.model.SyncStatus
import app.model.TransferType
import app.model3.ErrorInfo
import app.model3.SuccessResult
import clock.ClockProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.request.executeRequest
import settings.SettingsStore
import timer.TimerHandle

internal class PupToScUnloadingReserveViewModel(
    screen: PupToScUnloadingReserveScreen,
    private val dispatcher: Navigator,
    private val clock: ClockProvider,
    private val reserveRepository: CashOrderSyncer,
    private val unloadingRepository: RemoteDataSource,
    private val boxRepository: SyncStore,
    private val navigator: SyncRepository,
    private val analytics: SettingsStore,
    private val statsStore: Contact,
    private val timer: TimerHandle,
) : BaseViewModel<PupToScUnloadingReserveViewState>(
    PupToScUnloadingReserveViewState(),
    "Tabs/PupToScUnloadingReserveScreenStateKey"
) {

    /**
     * Deadline as an absolute time: now plus the time left passed in by the screen. Later writes
     * replace the whole deadline, not the remaining time.
     */
    private val deadline = MutableStateFlow(clock.now() + screen.timeLeft)

    init {
        viewModelScope.launch {
            try {
                // Each new deadline value first shows the deadline minus the current time, then
                // lets the ticker show the same on every tick.
                deadline.collect { time ->
                    updateState { copy(leftTimeTimer = time - clock.now()) }

                    timer.tickAlways { now ->
                        updateState { copy(leftTimeTimer = time - now) }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so leaving the screen still stops the collector; other
                // failures are only logged.
                throw e
            } catch (e: Exception) {
                Log2.write("PupToScUnloadingReserveViewModel: " + e, e, 5)
            }

        }
    }

    override suspend fun onStart() {
        timer.start()

        CoroutineScope(screenJob).launch {
            try {
                state.first { it.number != null }.let {
                    // A forced fetch from the server; on success the returned date-time replaces
                    // the local deadline.
                    // (the task status, GET tender/v1/task/status: its time left to the
                    // reservation's end)
                    navigator.pullLatest()
                        .let { result ->
                            when (result) {
                                is SuccessResult -> deadline.value = clock.now() + (result.value as CurrentTaskStatus).timeLeft
                                is ErrorInfo -> UiHelper.postNotification(result.getTitle() ?: "", result.url, result.getPosition(), result.getStatus() ?: "")
                                else -> Unit
                            }
                        }
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log2.write("PupToScUnloadingReserveViewModel: " + e, e, 5)
            }
        }

        // The stored delivery: its id is the reserve's number, its route the route shown and its first
        // office the sorting centre unloaded at; the gate is the one the session sync read as reserved
        // (SharedFlows.gateNameFlow), else the status's below; the boxes loaded at the points (not
        // refused, SYNC_ERROR) are the boxes to unload.
        CoroutineScope(screenJob).launch {
            val delivery = reserveRepository.fetchState() ?: return@launch
            val office = delivery.offices.firstOrNull()
            val loaded = boxRepository.getAll(TransferType.PupToScLoading).count { it.status != SyncStatus.SYNC_ERROR }
            updateState { copy(number = delivery.id, routeNum = delivery.routeId?.toString(), officeId = office?.officeId ?: 0L, officeAddress = office?.address.orEmpty(),
                gate = SharedFlows.gateNameFlow.value ?: gate, isAvia = delivery.isAvia, countBoxesAll = loaded) }
        }

        CoroutineScope(screenJob).launch {
            // Waits until a reserve number is present, so the count query never runs with a null
            // number; the `!!` below relies on this wait.
            state.first { it.number != null }.let { current ->
                current.countBoxesAll?.let { countBoxesAll ->
                    // The boxes scanned into the delivery at its points (the server's count of the
                    // reserve's scanned boxes stands in no file).
                    boxRepository
                        .observeAll(TransferType.PupToScLoading)
                        .firstOrNull()?.count { it.status != SyncStatus.SYNC_ERROR }
                        .let { count -> count ?: -1 }
                        .let { count ->
                            updateState {
                                // A failed count gives -1, so submit stays disabled both on error
                                // and when nothing has been scanned yet.
                                copy(
                                    countBoxesScanned = count,
                                    countBoxesAll = countBoxesAll,
                                    doSubmitEnabled = count > 0,
                                )
                            }
                        }
                }
            }
        }

        executeRequest(
            request = {
                // (the task status: its reserve)
                navigator.pullLatest()
            },
            onSuccess = { task: CurrentTaskStatus ->
                // Фильтруем только резервы с нужным номером
                val reserves = listOfNotNull(task.reserveInfo).filter { reserve ->
                    reserve.reserveStatus == ReserveStatus.RESERVED
                }
                // Если резерв больше недоступен в списке - возвращаемся на предыдущий экран
                if (reserves.isEmpty()) {
                    // Leaves the screen when no active reserve with this number is in the server
                    // list.
                    dispatcher.popBackStack()
                } else {
                    updateState { copy(gate = reserves.first().gateName ?: gate) }
                }
            },
        )
    }

    override suspend fun onStop() {
        timer.stop()
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is DismissEvent -> {
                val officeId = state.value.officeId
                // Zero stands in for a missing number, so the scan screen always gets a value.
                val number = state.value.number ?: 0L
                val countAvailableBoxes = state.value.countBoxesAll ?: 0

                val scanScreen = PupToScUnloadingScanScreen(
                    countParcels = countAvailableBoxes,
                    destinationId = officeId,
                    reserveNumber = number,
                    isAvia = state.value.isAvia
                )

                // Replaces the whole stack with the unloading list and the scan screen, so going
                // back from scanning lands on the list and not on this reserve.
                dispatcher.replaceStacks(
                    arrayOf<Destination>(PupToScUnloadingScreen.INSTANCE, scanScreen),
                    null
                )
            }

            is OpenSettingsEvent -> updateState { copy(showCancelConfirm = true) }

            is RefreshEvent -> updateState { copy(showCancelConfirm = false) }

            is CloseEvent -> confirmCancel()
        }
    }

    suspend fun confirmCancel() {
        // Показать «идёт отмена»
        updateState { copy(isCancelProgress = true) }

        executeRequest(
            request = {
                val current = state.value
                // Удаляем с сервера
                navigator.cancelReserve()
            },
            onSuccess = {
                updateState {
                    // After removal, number and qr are cleared so the screen no longer shows the
                    // cancelled reserve.
                    copy(
                        isCancelProgress = false,
                        number = null,
                        qr = null,
                        showCancelConfirm = false,
                    )
                }
            },
            onError = { throwable ->
                // Ошибка отмены (сеть/сервер)
                updateState {
                    // On failure the reserve data is kept and only the progress and confirm flags
                    // are reset, so the user can try again.
                    copy(
                        isCancelProgress = false,
                        showCancelConfirm = false,
                    )
                }
                // (executeRequest shows the error as the server-error sheet)
            },
        )
    }
}
