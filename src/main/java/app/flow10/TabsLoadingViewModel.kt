package app.flow10

import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import app.veltavel.JobStateStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.claims.ClaimsCategory
import clock.ClockProvider
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.brirenia.LazyStateHolder
import app.delivery3.EpdQrLastMileUseCase
import app.driver.model.OfficeInfo
import app.header.CloseScreen
import app.header.ContactDialogParams
import app.header.HeaderBackClick
import app.header.HeaderCloseClick
import app.header.HeaderContactClick
import app.header.HeaderState
import app.header.NavigateBack
import app.header.ShowContactDialog
import app.headers.LazyComponents
import app.label.ActionType
import app.label.ActionType2
import app.label.ScanTitle
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.navigation3.TTNScreen
import app.jallavik.ConnectionState
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import app.requests.RequestRunner
import app.result.LoadSuccess
import app.schedule.isWithinWorkingHours
import settings.SettingsStore
import app.tasks.TaskRunner
import app.time.toLocalTime
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.ui6.requestNotificationPermission
import app.variant.Variant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class TabsLoadingViewModel(
    private val navigator: Navigator,
    private val userRepository: SyncStore,
    private val warehouseRepository: SyncRepository,
    private val scanService: RemoteDataSource,
    private val permissionsRepository: TaskRunner,
    private val locationsRepository: ClockProvider,
    private val analytics: JobStateStore,
    private val storage: SettingsStore,
    private val tripsRepository: LazyStateHolder,
    private val availableBoxRepository: LazyComponents,
    private val retranslatorApiClient: ActionSource,
    private val tripRepository: LoadingDataSource,
    private val officesHelper: AvailableBoxRepository,
    private val dialogRepository: DownloadRepository,
    private val scopeHelper: LocationRepository,
    private val coroutineDispatchers: Contact,
    private val profileRepository: PermissionChecker,
    private val appVersionHelper: ConnectionState,
    private val paramsRepository: EpdQrLastMileUseCase
) : BaseViewModel<PupToScLoadingViewState>(
    initialState = PupToScLoadingViewState(
        DisplayMode.LIST,
        emptyList(),
        HeaderState(),
        false,
        "",
        true,
        "",
        ScanTitle.TitleToWarehouse,
        false,
        0L,
        null,
        false,
        false,
        null,
        false,
        false,
        false
    ),
    "Tabs/PupToScLoadingScreenStateKey"
) {

    /**
     * Toggled by ToggleSearchEvent and mirrored into isSearchActive once onStart has begun
     * collecting it.
     */
    private val mIsReportLongClick = MutableStateFlow(false)

    private val _deepLinkResult =
        MutableStateFlow<Long?>(null)

    private val _selectedOfficeId =
        MutableStateFlow<Long?>(null)

    private val _pullRefreshing =
        MutableStateFlow(false)

    private val _viewMode =
        MutableStateFlow(DisplayMode.LIST)

    private var _wasSearchActive = false

    private var waybillId = 0L

    private var originalItems: List<OfficeInfo> = emptyList()

    init {
        // Offices used for the working-hours check
        viewModelScope.launch {
            // This loads asynchronously, so checkSortingOffice can run against an empty list until
            // it completes.
            originalItems = officesHelper.getOffices()
        }

        // Trip opened from the waybill screen
        viewModelScope.launch {
            // waybillId stays 0 until this finishes, so a PublishEvent handled before then opens
            // TTNScreen with 0.
            scanService.getCurrentTrip()?.trip?.let { waybillId = it.id }
        }
    }

    override suspend fun onStart() {
        // state.isRefreshing, displayMode and isSearchActive follow these flows through the
        // collectors below. A value set directly by updateState, as RefreshEvent does, is replaced
        // on the flow's next change.
        viewModelScope.launch {
            _pullRefreshing.collect {
                updateState { copy(isRefreshing = it) }
            }
        }
        // This work runs in its own scope rather than viewModelScope, so clearing the view model
        // does not cancel it.
        CoroutineScope(backgroundContext).launch {
            availableBoxRepository.refresh()
        }
        viewModelScope.launch {
            _viewMode.collect {
                updateState { copy(displayMode = it) }
            }
        }
        viewModelScope.launch {
            mIsReportLongClick.collect {
                updateState { copy(isSearchActive = it) }
            }
        }
        CoroutineScope(backgroundContext).launch {
            dialogRepository.sync()
        }
        CoroutineScope(backgroundContext).launch {
            storage.load()
        }

        requestNotificationPermission(tripRepository, profileRepository)
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OpenRejectDialogEvent ->
                UiHelper.showBottomSheet(
                    title = ScanTitle.RejectTaskDialogTitle,
                    body = ScanTitle.RejectTaskDialogText,
                    claimsCategory = ClaimsCategory.FILE_TASK_TRIP,
                    type = Variant.DANGER,
                    actionType = ActionType2.RejectTask,
                    actionButtonStyle = ButtonStyle.Secondary,
                    stamp = "FILE_TASK_TRIP_BS",
                    dismissAction = {
                        rejectTask()
                    },
                )

            is OnQueryText -> updateState { copy(query = event.query) }

            is ScanCompleteEvent ->
                UiHelper.showBottomSheet(
                    title = ScanTitle.ScanCompleteTitle,
                    body = WaybillStatusEvent.FinishSubtitleBoxes,
                    claimsCategory = ClaimsCategory.SCANNER_V2,
                    type = Variant.SECONDARY,
                    actionType = ActionType.Complete,
                    outlinedActionType = ActionType.ContinueScanning,
                    outlinedButtonStyle = ButtonStyle.Secondary,
                    stamp = "ScanCompleteBS",
                    dismissAction = {
                        finishLoading()
                    },
                )

            is OnClickShipmentToWarehouse -> checkSortingOffice(event.officeId)

            is SetSearchMode -> _pullRefreshing.value = true

            is HideLoadingEvent -> _pullRefreshing.value = false

            is SetScreenMode -> {
                // Only mode 0 means the list; any other value switches to the map and starts
                // location updates, again on every such event.
                _viewMode.value = when (event.mode) {
                    0 -> DisplayMode.LIST
                    else -> {
                        viewModelScope.launch {
                            scopeHelper.startUpdates()
                        }
                        DisplayMode.MAP
                    }
                }
            }

            is AllLoading -> analytics.selectOffice(event.officeId)

            is ToggleSearchEvent -> mIsReportLongClick.emit(!mIsReportLongClick.value)

            is OnClickMiniWarehouseInfo -> updateState { copy(miniInfo = event.info) }

            is RefreshEvent -> updateState { copy(isRefreshing = true) }

            is ResetEvent -> updateState { copy(errorMessage = null) }

            is PublishEvent -> navigator.navigate(TTNScreen(waybillId))

            is StartLastMileEvent -> paramsRepository()

            is HeaderBackClick -> sendEvent(NavigateBack)

            is HeaderCloseClick -> sendEvent(CloseScreen)

            is HeaderContactClick -> openContactDialog()
        }
    }

    private suspend fun rejectTask() {
        // Only success leaves the screen; an error stays on it and shows the message.
        RequestRunner.execute(
            request = { permissionsRepository.rejectTask() },
            onSuccess = { sendEvent(NavigateBack) },
            onError = { updateState { copy(errorMessage = it.message) } },
            onLoading = { updateState { copy(isLoading = it) } },
        )
    }

    private suspend fun finishLoading() {
        // isLoading is set before the request starts. No onSuccess is given, so a successful
        // finish only clears the loading flag through onLoading and does not navigate.
        updateState { copy(isLoading = true) }
        RequestRunner.execute(
            request = { tripsRepository.finishLoading() },
            onError = { updateState { copy(errorMessage = it.message) } },
            onLoading = { updateState { copy(isLoading = it) } },
        )
    }

    // Contact from the action source, otherwise the one of the current trip
    private suspend fun openContactDialog() {
        // Only a LoadSuccess result is stored in state as the contact. The trip fallback shows the
        // dialog without updating state, and with no current trip no dialog is shown at all.
        val result = retranslatorApiClient.load()
        if (result is LoadSuccess) {
            updateState { copy(contact = result.data) }
            sendEvent(ShowContactDialog(ContactDialogParams(result.data)))
            return
        }
        val trip = scanService.getCurrentTrip()?.trip ?: return
        sendEvent(ShowContactDialog(ContactDialogParams(trip.contact)))
    }

    private suspend fun publishTabChange(tabId: Long) {
        // A tab id with no matching office sends 0 reserved boxes, and a missing current trip
        // sends trip id 0, so navigation still happens.
        val reservedBoxes = state.value.offices.find { it.sortingOfficeId == tabId }
            ?.reservedBoxes ?: 0
        val tripId = scanService.getCurrentTrip()?.trip?.id ?: 0L
        navigator.navigate(PupToScLoadingQrScanScreen(reservedBoxes, tripId, tabId))
    }

    private suspend fun publishTabState(tabId: Long) {
        // This uses the same defaults as publishTabChange and differs only in opening the non-QR
        // scan screen.
        val reservedBoxes = state.value.offices.find { it.sortingOfficeId == tabId }
            ?.reservedBoxes ?: 0
        val tripId = scanService.getCurrentTrip()?.trip?.id ?: 0L
        navigator.navigate(PupToScLoadingScanScreen(reservedBoxes, tripId, tabId))
    }

    private suspend fun checkSortingOffice(officeId: Long) {
        // An office missing from originalItems counts as within hours, so the regular scan screen
        // opens. This includes the case where the office list requested in init has not arrived
        // yet.
        val office = originalItems.find { it.id == officeId }
        if (office != null) {
            // Only the current time from locationsRepository and the office's workingHours decide
            // this; the time is converted to local time before the check.
            val isWithinHours = isWithinWorkingHours(toLocalTime(locationsRepository.now()), office.workingHours)
            navigateToCurrentTab(officeId, isWithinHours)
        } else {
            navigateToCurrentTab(officeId, true)
        }
    }

    // Outside working hours the QR screen opens only if the current task allows it
    private suspend fun navigateToCurrentTab(officeId: Long, isWithinHours: Boolean) {
        if (isWithinHours) {
            publishTabState(officeId)
            return
        }
        val task = scopeHelper.getCurrentTask()
        if (task?.settings?.enabled == true) {
            publishTabChange(officeId)
            return
        }
        updateState { copy(showOutOfHoursInfo = true) }
    }
}
