/*
 * Runs the screen for loading boxes from pick-up points to a sorting centre. It joins the trip's
 * sorted arrivals with the scanned boxes into office rows, turns UI actions into dialogs, requests
 * and navigation, and decides which scan screen an office click opens. In onStart, collectors copy
 * private flows into the view state, and handleEvent routes each action. An office click passes
 * through checkSortingOffice and navigateToCurrentTab to one of the two publish methods. The init
 * block fills originalItems and waybillId in the background, so an action that arrives before
 * those loads finish sees their empty or zero defaults.
 */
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
import app.map.model.WBMapViewState
import app.header.NavigateBack
import app.header.ShowContactDialog
import app.headers.LazyComponents
import app.label.ActionType
import app.label.ActionType2
import app.label.ScanTitle
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.model.TransferType
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.navigation3.TTNScreen
import app.jallavik.ConnectionState
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import app.requests.RequestRunner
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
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
        WBMapViewState(),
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
     * Toggled by ToggleSearchEvent and copied into isInSearchMode in onStart; a StateFlow drops
     * equal values, so only real changes reach the state.
     */
    private val mIsReportLongClick = MutableStateFlow(false)

    private val _deepLinkResult =
        MutableStateFlow<Long?>(null)

    private val _selectedOfficeId =
        MutableStateFlow<Long?>(null)

    /**
     * SetSearchMode sets this to true and HideLoadingEvent sets it to false, and onStart mirrors
     * it into progress; RefreshEvent, rejectTask and finishLoading also write progress directly,
     * so whichever update comes last decides the flag.
     */
    private val _pullRefreshing =
        MutableStateFlow(false)

    /**
     * Holds DisplayMode.LIST for mode 0 and DisplayMode.MAP for any other mode (see
     * SetScreenMode); onStart copies it into screenType.
     */
    private val _viewMode =
        MutableStateFlow(DisplayMode.LIST)

    private var _wasSearchActive = false

    /**
     * Stays 0 until the profile loads, and stays 0 for good if the profile or its id is null;
     * PublishEvent passes it to TTNScreen.
     */
    private var waybillId = 0L

    /**
     * Empty until getOffices returns; checkSortingOffice looks up working hours here, so an office
     * missing from this list is handled as open.
     */
    private var originalItems: List<OfficeInfo> = emptyList()

    init {
        // Offices used for the working-hours check
        viewModelScope.launch {
            originalItems = officesHelper.getOffices()
        }

        // Trip opened from the waybill screen
        viewModelScope.launch {
            scanService.getProfile()?.prileRiaId?.let { waybillId = it }
        }
    }

    override suspend fun onStart() {
        // Starts collecting the flows that feed the view state; each collector lives in
        // viewModelScope rather than in the call to onStart.
        viewModelScope.launch {
            _pullRefreshing.collect {
                updateState { copy(progress = it) }
            }
        }
        // This refresh runs in a scope built on screenJob instead of viewModelScope, so its
        // lifetime follows that job.
        CoroutineScope(screenJob).launch {
            availableBoxRepository.refresh()
        }
        // The task's offices (its pick-up points in route order) with the boxes scanned at each (none
        // while the loading's store is empty: it emits only once written).
        viewModelScope.launch {
            // combine emits only once both sides have produced a value, then reruns toOfficeItems
            // with the latest of each; the leading empty list lets rows appear as soon as arrivals
            // emit, for example arrivals A and B give two rows with no boxes until the first box
            // list replaces it.
            scanService.observeSortedArrivals()
                .combine(userRepository.observeAll(TransferType.PupToScLoading).onStart { emit(emptyList()) }) { offices, boxes -> toOfficeItems(offices, boxes) }
                .collect { updateState { copy(offices = it) } }
        }
        viewModelScope.launch {
            _viewMode.collect {
                updateState { copy(screenType = it) }
            }
        }
        viewModelScope.launch {
            mIsReportLongClick.collect {
                updateState { copy(isInSearchMode = it) }
            }
        }

        requestNotificationPermission(tripRepository, profileRepository)
    }

    /**
     * Actions without a branch here fall through the when statement and are ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OpenRejectDialogEvent ->
                UiHelper.postCustomDialogWithDefaults(
                    title = ScanTitle.RejectTaskDialogTitle,
                    subtitle = ScanTitle.RejectTaskDialogText,
                    icon = ClaimsCategory.FILE_TASK_TRIP,
                    iconStyle = Variant.DANGER,
                    confirmText = ActionType2.RejectTask,
                    confirmStyle = ButtonStyle.Secondary,
                    tag = "FILE_TASK_TRIP_BS",
                    onConfirm = {
                        rejectTask()
                    },
                )

            is OnQueryText -> updateState { copy(search = event.queryText) }

            is ScanCompleteEvent ->
                UiHelper.postCustomDialogWithDefaults(
                    title = ScanTitle.ScanCompleteTitle,
                    subtitle = WaybillStatusEvent.FinishSubtitleBoxes,
                    icon = ClaimsCategory.SCANNER_V2,
                    iconStyle = Variant.SECONDARY,
                    confirmText = ActionType.Complete,
                    dismissText = ActionType.ContinueScanning,
                    dismissStyle = ButtonStyle.Secondary,
                    tag = "ScanCompleteBS",
                    onConfirm = {
                        finishLoading()
                    },
                )

            is OnClickShipmentToWarehouse -> checkSortingOffice(event.officeId)

            is SetSearchMode -> _pullRefreshing.value = true

            is HideLoadingEvent -> _pullRefreshing.value = false

            is SetScreenMode -> {
                // Assigns the result of the when at once; for any non-zero mode the location
                // updates start in their own coroutine, so the switch to MAP does not wait for
                // them.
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

            is AllLoading -> analytics.finishJob(event.officeId)

            is ToggleSearchEvent -> mIsReportLongClick.emit(!mIsReportLongClick.value)

            is OnClickMiniWarehouseInfo -> updateState { copy(miniWarehouseInfoOfficeId = event.info) }

            is RefreshEvent -> updateState { copy(progress = true) }

            is ResetEvent -> updateState { copy(errorMessage = null) }

            is PublishEvent -> navigator.navigate(TTNScreen(waybillId))

            is StartLastMileEvent -> paramsRepository.showEpdDocuments()

            is HeaderBackClick -> emitWithDelay(NavigateBack)

            is HeaderCloseClick -> emitWithDelay(CloseScreen)

            is HeaderContactClick -> openContactDialog()
        }
    }

    /**
     * RequestRunner sends loading changes to progress; on success the screen navigates back, and
     * on failure the message stays in errorMessage until ResetEvent clears it.
     */
    private suspend fun rejectTask() {
        RequestRunner.execute(
            request = { permissionsRepository.rejectTask() },
            onSuccess = { emitWithDelay(NavigateBack) },
            onError = { updateState { copy(errorMessage = it.message) } },
            onLoading = { updateState { copy(progress = it) } },
        )
    }

    /**
     * Runs from the confirm button of the scan-complete dialog; after a successful finish it
     * refreshes the box data and then calls process.
     */
    private suspend fun finishLoading() {
        // isLoading is set before the request starts. A successful finish stores the task as the
        // server now holds it and opens its next step (the flow's step).
        updateState { copy(progress = true) }
        RequestRunner.execute(
            request = { tripsRepository.finishLoading() },
            onSuccess = { availableBoxRepository.refresh(); coroutineDispatchers.process() },
            onError = { updateState { copy(errorMessage = it.message) } },
            onLoading = { updateState { copy(progress = it) } },
        )
    }

    // The contact of the current trip (no file says what the action source's contact load asks
    // for, so it is left out); with no current trip no dialog is shown at all.
    private suspend fun openContactDialog() {
        // Without a profile it returns without any dialog; a missing warehouse passes a null
        // address into the dialog params.
        val trip = scanService.getProfile() ?: return
        emitWithDelay(ShowContactDialog(ContactDialogParams(trip.warehouse?.address)))
    }

    /**
     * Passes the office's totalCheckins from the current row list, or 0 if the office is not
     * listed yet, and the trip id, or 0 if fetchId returns null, to the QR scan screen.
     */
    private suspend fun publishTabChange(tabId: Long) {
        val reservedBoxes = state.value.offices.find { it.officeId == tabId }
            ?.totalCheckins ?: 0
        val tripId = scanService.fetchId() ?: 0L
        navigator.navigate(PupToScLoadingQrScanScreen(reservedBoxes, tripId, tabId))
    }

    /**
     * Same lookups as publishTabChange, but it opens the regular scan screen; for example, a
     * listed office with 12 check-ins and trip id 5 navigates with (12, 5, tabId).
     */
    private suspend fun publishTabState(tabId: Long) {
        val reservedBoxes = state.value.offices.find { it.officeId == tabId }
            ?.totalCheckins ?: 0
        val tripId = scanService.fetchId() ?: 0L
        navigator.navigate(PupToScLoadingScanScreen(reservedBoxes, tripId, tabId))
    }

    private suspend fun checkSortingOffice(officeId: Long) {
        // An office missing from the list, for instance while getOffices is still running, skips
        // the hours check and goes on as open.
        val office = originalItems.find { it.id == officeId }
        if (office != null) {
            // Converts the current instant from locationsRepository to local time and compares it
            // with the office's weekDays.
            val isWithinHours = isWithinWorkingHours(toLocalTime(locationsRepository.now()), office.weekDays)
            navigateToCurrentTab(officeId, isWithinHours)
        } else {
            navigateToCurrentTab(officeId, true)
        }
    }

    // Outside working hours the QR screen opens only if the current task allows it
    private suspend fun navigateToCurrentTab(officeId: Long, isWithinHours: Boolean) {
        // Inside working hours the regular scan screen always opens, and the task is never read.
        if (isWithinHours) {
            publishTabState(officeId)
            return
        }
        val task = scopeHelper.getCurrentTask()
        // A null task or null settings counts the same as disabled.
        if (task?.settings?.enabled == true) {
            publishTabChange(officeId)
            return
        }
        // Neither scan screen opens; the flag shows the after-hours bottom sheet instead.
        updateState { copy(showAfterBusinessHoursBS = true) }
    }
}
