/*
 * Drives the reserve screen. When the view model is built, variant 0 of ReserveLaunchCoroutine
 * fills the state from the delivery, the sync state and the unloading count. Each start maximizes
 * brightness, launches variant 2 of ArrivalSelectionCoroutine and a countdown, and requests a
 * token that ReserveErrorCoroutine variant 1 stores as qr. Each stop restores brightness. UI
 * actions open the scan screen, show or hide the cancel confirmation, or run the cancel request.
 */
package app.menu.model

import androidx.lifecycle.viewModelScope
import app.brightness.BrightnessController
import app.arrival.selection.ArrivalSelectionCoroutine
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Destination
import app.launchmode.Navigator
import app.navigation3.ScToPupToScUnloadingReserveScreen
import app.navigation3.ScToPupToScUnloadingScanScreen
import app.navigation3.ScToPupUnloadingScreen
import app.cargo2.ResponseParser
import app.request2.SyncRepository
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import settings.SettingsStore

class ScToPupToScUnloadingReserveViewModel(
    screen: ScToPupToScUnloadingReserveScreen,
    val eventSink: Navigator,
    val repo: CashOrderSyncer,
    val clock: ClockProvider,
    val source: RemoteDataSource,
    val fetcher: SyncStore,
    val api: SyncRepository,
    val cache: SettingsStore,
    val contact: Contact,
    val controller: BrightnessController
) : BaseViewModel<ScToPupToScUnloadingReserveViewState>(
    initialState = ScToPupToScUnloadingReserveViewState(
        number = null,
        routeNum = null,
        leftTimeTimer = 0L,
        fullTimeTimer = null,
        qr = null,
        officeId = 0L,
        officeAddress = "",
        officeIsWarehouse = false,
        gate = null,
        countBoxesScanned = null,
        countBoxesAll = null,
        officeCount = 0,
        isAvia = false,
        dateTime = "",
        isCancelProgress = false,
        showCancelConfirm = false,
        doSubmitEnabled = false
    ),
    stateKey = "Tabs/ScToPupToScUnloadingReserveScreenStateKey",
) {
    /**
     * Holds an absolute deadline, not a duration: the clock reading at construction plus
     * screen.timeLeft. For example, now 1,000 and timeLeft 300 give 1,300, and the countdown
     * subtracts the current clock reading from this value.
     */
    val timer = MutableStateFlow(clock.now() + screen.timeLeft)

    init {
        // Launched in viewModelScope, so the combined collection runs once for the view model's
        // lifetime and is not restarted on every onStart.
        viewModelScope.launch {
            ReserveLaunchCoroutine(this@ScToPupToScUnloadingReserveViewModel, 0).launch()
        }
    }

    override suspend fun onStop() {
        controller.restore()
    }

    override suspend fun onStart() {
        controller.maximize()

        // These jobs run in the base class's started context, not in viewModelScope.
        CoroutineScope(screenJob).launch {
            ArrivalSelectionCoroutine(this@ScToPupToScUnloadingReserveViewModel, 2).launch()
        }
        // The countdown keeps collecting timer for as long as screenJob stays active.
        CoroutineScope(screenJob).launch {
            ReserveLaunchCoroutine(this@ScToPupToScUnloadingReserveViewModel, 2).launch()
        }

        // The gate is read from state at call time, so this sees whatever the init collector has
        // stored by then, and the initial state's gate is null.
        ResponseParser.execute(
            request = ReserveStateCoroutine(this, 2),
            onSuccess = ReserveErrorCoroutine(this, 1)
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        // Events not listed here are ignored.
        when (event) {
            is ToggleNoneEvent -> {
                // A missing number or total box count falls back to 0, and the last argument is
                // always true on this path.
                val current = state.value
                val screen = ScToPupToScUnloadingScanScreen(
                    current.officeId,
                    current.number ?: 0L,
                    current.countBoxesAll ?: 0,
                    current.isAvia,
                    true
                )
                eventSink.replaceStacks(arrayOf<Destination>(ScToPupUnloadingScreen, screen), null)
            }

            is ToggleOnEvent -> updateState { copy(showCancelConfirm = true) }
            is ToggleOffEvent -> updateState { copy(showCancelConfirm = false) }
            is ToggleAutoEvent -> loadWithRetry()
        }
    }

    /**
     * Progress is switched on and the confirmation hidden before the request runs. Success clears
     * progress and refreshes contact through ReserveLaunchCoroutine variant 1. Failure posts a
     * notification and clears progress through ReserveErrorCoroutine variant 0.
     */
    suspend fun loadWithRetry() {
        updateState { copy(isCancelProgress = true, showCancelConfirm = false) }
        ResponseParser.execute(
            request = ReserveStateCoroutine(this, 0),
            onSuccess = ReserveLaunchCoroutine(this, 1),
            onError = ReserveErrorCoroutine(this, 0)
        )
    }
}
