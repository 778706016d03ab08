package app.unload.qr

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.headers.LazyComponents
import app.headers.processBatch
import app.launchmode.Navigator
import app.navigation3.ScToScUnloadingQRScreen
import app.navigation3.UnloadingCheckInScreen
import app.request.executeRequest
import app.request2.SyncRepository
import kotlinx.coroutines.launch

class ScToScUnloadingQRViewModel(
    private val timerState: ScToScUnloadingQRScreen,
    private val navigator: Navigator,
    val stateStore: CashOrderSyncer,
    repository: SyncRepository,
    val loader: LazyComponents,
) : BaseViewModel<ScToScUnloadingQRViewState>(
    ScToScUnloadingQRViewState(),
    "ScToScUnloadingQRScreenStateKey"
) {

    /**
     * Collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            repository.waitForAssignedRoute().collect(UnloadingEventCoroutine(2, this@ScToScUnloadingQRViewModel))
        }
    }

    override suspend fun onStart() {
        // Without a way sheet there is nothing to request, so the screen keeps its default state
        // and shows no progress.
        if (timerState.prileRiaId == null) return
        updateState { copy(progressQr = true) }
        // toInt throws if officeId is not a valid integer, and that happens before any request is
        // sent.
        val officeId = timerState.officeId.toInt()
        val prileRiaId = timerState.prileRiaId
        // Requests the unloading data and hands the result to the state update
        executeRequest(
            request = { loader.processBatch(officeId, prileRiaId) },
            onSuccess = UnloadingEventCoroutine(0, this)
        )
    }

    /**
     * Any event not listed here is ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectLambda -> {
                navigator.navigate(UnloadingCheckInScreen(1, timerState.officeId))
            }

            is ConnectRetryLambda -> {
                // The retry only changes state here. A new request is sent only when onStart runs
                // again.
                updateState { copy(progressQr = false) }
            }

            is BackEvent -> navigator.popBackStack()
        }
    }

}
