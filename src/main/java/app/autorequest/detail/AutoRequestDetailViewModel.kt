/*
 * Runs the detail screen for one transport request. The state starts from the screen arguments,
 * and a load started at construction adds the user's country of work and the isEnabled flag.
 * onStart waits for that load before it decides whether to start the shared timer. Events from the
 * UI either submit the chosen result, refuse the request, or open car selection.
 */
package app.autorequest.detail

import androidx.lifecycle.viewModelScope
import app.carnumber.RefreshCarNumbers
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.AutoRequestManager
import app.courier.model.RouteRequestType
import app.fetch.FetchConfig
import app.navigation3.AutoRequestDetailScreen
import app.navigation3.SelectionCarScreen
import app.network.entities2.TransportRequestResponse
import app.datetime.formatTimeWithSeconds
import app.request.executeRequest
import app.request.logError
import app.core.coroutines.BaseViewModel.Companion.postState
import app.selection.OnResult
import app.launchmode.Navigator
import clock.ClockProvider
import app.settings.ConfigKey
import settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AutoRequestDetailViewModel(
    private val args: AutoRequestDetailScreen,
    private val eventSender: Navigator,
    private val warehouseRepository: LocationRepository,
    private val profileRepository: ClockProvider,
    private val logUtils: FetchConfig,
    private val preferenceStore: SettingsStore,
    private val detailRepository: RemoteDataSource,
    private val requestUseCase: Contact,
) : BaseViewModel<AutoRequestDetailViewState>(
    initialState = AutoRequestDetailViewState(
        warehouseAddress = args.warehouseAddress,
        autoRequest = args.transportRequest,
        dstOffices = args.transportRequest.dstOffices,
    ),
    stateKey = "AutoRequestDetailScreenStateKey"
) {

    /**
     * Starts at the request's timeToDelete, or 0 when that is null.
     */
    private val timeRemaining = MutableStateFlow(args.transportRequest.timeToDelete ?: 0L)

    /**
     * Kept so onStart can join it before reading userIsTitular.
     */
    private val userLoad: Job

    init {
        userLoad = viewModelScope.launch {
            val isCorporate = warehouseRepository.isEnabled()
            val user = warehouseRepository.getLocations()
            // Null if the locations, status or userType is null, and the state's countryOfWork
            // then becomes null.
            val region = user?.status?.userType?.countryOfWork

            updateState { copy(countryOfWork = region, userIsTitular = isCorporate) }
        }
    }

    override suspend fun onStart() {
        // The time left counts down by the shared timer's steps and shows in the state (the
        // collector's update is StateUpdateLambda kind 3).
        CoroutineScope(screenJob).launch {
            // Each step is clamped at zero: 3000 left with a step of 1000 gives 2000, and 500 left
            // with a step of 1000 gives 0, not -500.
            AutoRequestManager.ticks.collect { step -> timeRemaining.value = (timeRemaining.value - step).coerceAtLeast(0L) }
        }
        CoroutineScope(screenJob).launch {
            timeRemaining.collect { left -> updateState { copy(timeLeft = formatTimeWithSeconds(left)) } }
        }
        // Without this join, the check below could read userIsTitular before the init load has
        // written it.
        userLoad.join()
        if (!state.value.userIsTitular){
            // Only users whose userIsTitular is false start the timer; it runs in its own child of
            // screenJob, so onStart does not wait for it.
            CoroutineScope(screenJob).launch {
                AutoRequestManager.startTimer()
            }
        }
    }

    /**
     * This when has no else branch, so any UiAction other than these three is ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        // On OnResult, success stops the timer and stores transportRequestId as ROUTE_ID, which is
        // null if the response or its id is null, then runs the next step with AUTO_REQUEST; both
        // success and error post RefreshCarNumbers.
        when (event) {
            is OnDialogDismiss -> dismissDialog()
            is OnBottomSheetDismiss -> dismissBottomSheet()
            is OnResult -> executeRequest(
                request = { profileRepository.sendAutoRequest(event) },
                onStart = { updateState { copy(isSubmitProgress = true) } },
                onSuccess = { transportRequest: TransportRequestResponse? ->
                    AutoRequestManager.stopTimer()
                    updateState { copy(isSubmitProgress = true) }
                    // Lets the car number screen refresh its data
                    postState("InputCarNumberScreenStateKey", RefreshCarNumbers)
                    preferenceStore.setString(ConfigKey.ROUTE_ID, transportRequest?.transportRequestId?.toString())
                    requestUseCase.invoke(RouteRequestType.AUTO_REQUEST)
                },
                onError = { error ->
                    updateState { copy(isSubmitProgress = false) }
                    postState("InputCarNumberScreenStateKey", RefreshCarNumbers)
                    logError(error)
                },
            )
        }
    }

    /**
     * The refuse progress flag is cleared in onFinally on success and failure alike; only success
     * pops the back stack.
     */
    private suspend fun dismissBottomSheet() {
        // Resets the countdown before the request is sent
        timeRemaining.emit(0L)
        executeRequest(
            request = { logUtils.refuseRequest(args.transportRequest) },
            onStart = { updateState { copy(isRefuseProgress = true) } },
            onFinally = { updateState { copy(isRefuseProgress = false) } },
            onSuccess = { eventSender.popBackStack() },
            onError = { logError(it) },
        )
    }

    /**
     * With no vehicleId on the profile, only the countdown is reset.
     */
    private suspend fun dismissDialog() {
        timeRemaining.emit(0L)
        val profile = detailRepository.getProfile()
        if (profile?.vehicleId != null) {
            // A null id gives an empty list, not a list holding null.
            val selectedItems = args.transportRequest.id?.let { listOf(it) } ?: emptyList()
            // The result key is this view model's own stateKey.
            eventSender.navigate(SelectionCarScreen(forResultViewModelKey = "AutoRequestDetailScreenStateKey", routeIds = selectedItems))
        }
    }
}
