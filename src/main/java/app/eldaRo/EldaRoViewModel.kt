package app.eldaRo

import app.actions.LoadingStatus
import app.cart.model.TaskType
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.courier.model.ReadyRoute
import app.fetch.FetchConfig
import app.flow11.LeaveShiftSuccess
import app.flow11.LeaveShiftUseCase
import app.flow11.SendProblemOnShiftUseCase
import app.jallavik.AnalyticsTracker
import app.label.ShiftPhase
import app.launchmode.Navigator
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.navigation3.EldaRoScreen
import app.office.store.AvailableBoxRepository
import app.quatalio.flow.NoneOption
import app.request2.SyncRepository
import app.ui.common2.UiHelper
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.welnovan.SelectionTask
import clock.ClockProvider
import settings.SettingsStore
import status.DocumentStatus
import support.TicketRepository

/**
 * The driver's shift tasks (EldaRoScreen, the SC-to-SC departure selection's tasks button;
 * ComponentFactory2 kind 26 builds it): the SC-to-SC tasks of the office where the driver's shift
 * is open, the problem-on-shift sheet and leaving the shift. No file held it: written from its
 * definition and its R8 pieces in app/eldaRo (out: they name eighteen state fields, a gates filter,
 * a requests tab, a basket and a shift countdown whose other members stand in no file).
 */
class EldaRoViewModel(
    private val screen: EldaRoScreen,
    val navigator: Navigator,
    private val syncRepository: SyncRepository,
    private val remoteDataSource: RemoteDataSource,
    val fetchConfig: FetchConfig,
    private val availableBoxRepository: AvailableBoxRepository,
    private val downloadRepository: DownloadRepository,
    private val loadingDataSource: LoadingDataSource,
    private val syncStore: SyncStore,
    private val settingsStore: SettingsStore,
    private val ticketRepository: TicketRepository,
    val shiftRepository: LeaveShiftUseCase,
    private val sendProblemOnShiftUseCase: SendProblemOnShiftUseCase,
    val clock: ClockProvider,
    private val locationRepository: LocationRepository,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel<EldaRoViewState>(
    initialState = EldaRoViewState(),
    stateKey = "EldaRoScreenStateKey"
) {

    /** On each start the shift's office (the shift store, as the shift's use cases keep it) and its tasks are read again. */
    override suspend fun onStart() {
        loadTasks()
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ProblemOnShiftClicked -> updateState { copy(isVisibleProblemOnShiftBS = !isVisibleProblemOnShiftBS) }
            is ProblemOnShiftSent -> {
                // The use case shows a failed report itself (executeRequest); the sheet closes either way.
                sendProblemOnShiftUseCase.sendProblemOnShift(event.problem)
                updateState { copy(isVisibleProblemOnShiftBS = false) }
            }
            is LeaveShiftClicked -> leaveShift()
            is ReloadTasks -> loadTasks()
        }
    }

    /**
     * The office's SC-to-SC tasks (GET tender/v1/offices/{id}/tasks, the first TASKS_COUNT); without
     * an open shift there is no office and nothing is asked. A failed load empties the list, marks
     * the error and shows the server's message.
     */
    private suspend fun loadTasks() {
        val officeId = ticketRepository.getSecondaryValue()?.srcOfficeId?.toLongOrNull()
        updateState { copy(officeId = officeId) }
        if (officeId == null) return
        updateState { copy(loadingStatus = LoadingStatus.LOADING) }
        when (val result = syncRepository.enqueueUpdate(officeId, 0, TASKS_COUNT, false, TaskType.SC_SC, null)) {
            is SuccessResult -> {
                @Suppress("UNCHECKED_CAST")
                val routes = result.value as List<ReadyRoute>
                updateState { copy(items = routes, loadingStatus = LoadingStatus.SUCCESS) }
            }
            else -> {
                updateState { copy(items = emptyList(), loadingStatus = LoadingStatus.ERROR) }
                (result as? ErrorInfo)?.let { UiHelper.postNotification(it.getTitle() ?: "", it.url, it.getPosition(), it.getStatus() ?: "") }
            }
        }
    }

    /**
     * Leaves the shift: a close the dispatcher still has to confirm (the shift paused) is told in a
     * toast; then, whatever the answer, the task selection opens at its first step.
     */
    private suspend fun leaveShift() {
        val response = shiftRepository.leaveShift()
        if (response is LeaveShiftSuccess && response.status == DocumentStatus.PAUSED) {
            UiHelper.postToastMessage(message = ShiftPhase.ShiftCloseRequestSent, icon = ClaimsCategory.INFO)
        }
        navigator.handleEffect(SelectionTask(NoneOption))
    }

    private companion object {
        /** How many of the office's tasks the screen asks for (guess: the list has no paging here). */
        const val TASKS_COUNT = 50
    }
}
