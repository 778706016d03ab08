package app.checkout.flow

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Destination
import app.launchmode.Navigator
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.PupToScUnloadingScanScreen
import app.navigation3.PupToScUnloadingScreen
import app.request2.SyncRepository
import clock.ClockProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pipeline.runPipeline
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
    private val _timerPath2 = MutableStateFlow(clock.now() + screen.timeLeft)

    init {
        viewModelScope.launch {
            try {
                // Each new deadline value first shows the full value, then lets the ticker show
                // the deadline minus the current time on every tick.
                _timerPath2.collect { time ->
                    setState { copy(leftTimeTimer = time) }

                    timer.tickAlways { now ->
                        setState { copy(leftTimeTimer = time - now) }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so leaving the screen still stops the collector; other
                // failures are only logged.
                throw e
            } catch (e: Exception) {
                logHandledException(e)
            }

        }
    }

    override suspend fun onStart() {
        timer.start()

        CoroutineScope(backgroundContext).launch {
            try {
                _state.value.number?.let {
                    // A forced fetch from the server; on success the returned date-time replaces
                    // the local deadline.
                    reserveRepository.getReserveTimer(it)
                        ?.fire(force = true)
                        ?.onSuccess { dateTimeString ->
                            _timerPath2.value = clock.fromInstant(dateTimeString.asInstant())
                        }
                        ?.onFailure { throwable ->
                            onException(throwable)
                        }
                        ?: run {
                            // With no timer source for this reserve, the deadline is rebuilt from
                            // the timer's own duration instead of staying at the old value.
                            _timerPath2.value = clock.perform(timer.duration)
                        }
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logHandledException(e)
            }
        }

        CoroutineScope(backgroundContext).launch {
            // Waits until a reserve number is present, so the count query never runs with a null
            // number; the `!!` below relies on this wait.
            _state.first { it.number != null }.let { current ->
                current.countBoxesAll?.let { countBoxesAll ->
                    unloadingRepository
                        .countScannedCopybag(current.number!!, current.routeNum)
                        .getOrDefault(-1)
                        .let { count ->
                            setState {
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

        runPipeline(
            block = {
                unloadingRepository.getListUnloadings(
                    filter = PupToScUnloadingFilter.filtersByNumber(reserveNumber = _state.value.number?.toString() ?: "")
                )
            },
            onSuccess = { allReserves ->
                // Фильтруем только резервы с нужным номером
                val reserves = allReserves.filter { reserve ->
                    reserve.number == _state.value.number && reserve.isActiveReserve
                }
                // Если резерв больше недоступен в списке - возвращаемся на предыдущий экран
                if (reserves.isEmpty()) {
                    // Leaves the screen when no active reserve with this number is in the server
                    // list.
                    back()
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
                val officeId = _state.value.officeId
                // Zero stands in for a missing number, so the scan screen always gets a value.
                val number = _state.value.number ?: 0L
                val countAvailableBoxes = _state.value.countBoxesAll ?: 0

                val scanScreen = PupToScUnloadingScanScreen(
                    countParcels = countAvailableBoxes,
                    destinationId = officeId,
                    reserveNumber = number,
                    isAvia = _state.value.isAvia
                )

                // Replaces the whole stack with the unloading list and the scan screen, so going
                // back from scanning lands on the list and not on this reserve.
                dispatcher.replaceStacks(
                    arrayOf<Destination>(PupToScUnloadingScreen.INSTANCE, scanScreen),
                    null
                )
            }

            is OpenSettingsEvent -> setState { copy(showCancelConfirm = true) }

            is RefreshEvent -> setState { copy(showCancelConfirm = false) }

            is CloseEvent -> confirmCancel()
        }
    }

    suspend fun confirmCancel() {
        // Показать «идёт отмена»
        setState { copy(isCancelProgress = true) }

        runPipeline(
            block = {
                val current = _state.value
                // Удаляем с сервера
                unloadingRepository.removeReserve(number = current.number, carrierNum = current.routeNum)
            },
            onSuccess = {
                setState {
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
                setState {
                    // On failure the reserve data is kept and only the progress and confirm flags
                    // are reset, so the user can try again.
                    copy(
                        isCancelProgress = false,
                        showCancelConfirm = false,
                    )
                }
                onException(throwable)
            },
        )
    }
}
