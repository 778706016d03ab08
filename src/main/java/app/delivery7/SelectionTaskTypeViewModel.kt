/*
 * Backs the task-type selection screen: it turns tile clicks, detail sheets and rating-sheet
 * events into navigation, analytics calls and view-state updates. Construction queues the
 * screen-init event and launches background jobs, and onStart launches more jobs under screenJob
 * each time the screen starts. Most tile clicks end in checkWarehouseTransition, which checks the
 * rest period when a shift is awaiting start, refreshes the task state, and then navigates, asks
 * to confirm a task-type change, or hands off to WarehouseTransfer. Mutable state lives in
 * MutableStateFlows and in the repeatOnlineAsked flag, which links the repeat-confirmation click
 * to the next onStart.
 */
package app.delivery7

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.analytics3.DbsEvents
import app.analytics3.LocationEvents
import app.analytics3.ShiftEvents
import app.analytics3.WarehouseEvents
import app.analytics3.WarehouseSwapEvents
import app.cart.model.TaskType
import app.veltavel.LocationRepository
import app.veltavel.RemoteActionRunner
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.SubscriptionRouter
import app.claims.ClaimsCategory
import clock.ClockProvider
import app.config2.AppConfig
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.AutoRequestManager
import app.brirenia.LazyStateHolder
import app.details.DetailsAck
import app.details.DetailsIgnored
import app.details.DetailsReset
import app.details.OpenLink
import app.details.TaskTypeDetails
import app.connectivity.LoadingDataSource
import app.welnovan.Balance
import app.welnovan.NotificationCenter
import app.welnovan.Profile
import app.driver.model.ActiveTask
import app.driver.model.DeliveryKind
import app.delivery.util.fetchTaskState
import app.events3.CrossClick
import app.events3.OnChangeMessage
import app.events3.Send
import app.events3.ZoomChange
import app.quatalio.flow.BalanceEmployee
import app.quatalio.flow.NotificationCenterSteps.CreateSupportMessageAccessRequest
import app.quatalio.flow.NotificationCenterSteps
import app.quatalio.flow.HelpTopic
import app.fetch.FetchConfig
import session.ConnectLambda
import ratingsheet.RatingSheetEvents
import app.label.ShiftPhase
import app.label.TaskTypeChangeDialogText
import app.label.TripButton
import app.launchmode.Navigator
import app.store.NotificationCenterStore
import app.model.ParticipantType
import app.navigation3.AccessTemporarySuspensionScreen
import app.navigation3.ClientTransportationTaskDetailsScreenV2
import app.navigation3.DisputableSituationsScreen
import app.navigation3.FavoriteRoutesScreen
import app.navigation3.OnlineConfirmRepeatScreen
import app.navigation3.ScToScRentCarOnboardingScreen
import app.navigation3.SelectionTaskPupToScScreen
import app.navigation3.SelectionTaskScToPup
import app.navigation3.SelectionTaskScToSc
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SellerTaskAcceptScreen
import app.jallavik.AnalyticsTracker
import app.office.store.AvailableBoxRepository
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import app.restperiod.RestPeriodChecker
import app.review.ReviewPrompt
import app.review.analytics.AppZalraRia
import app.screeninit.InitStateLambda
import app.settings.SettingsHolder
import app.settings.ConfigKey
import status.ShiftStatus
import support.TicketRepository
import app.ui.common2.UiHelper
import app.session2.MapMode
import app.session2.SessionStoreState
import app.variant.Variant
import app.violations.ScopedTaskHost
import app.warehousetransfer.WarehouseTransfer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.driver.model.MainScreenData
import settings.SettingsStore

/**
 * Starts from a default SelectionTaskTypeViewState stored under the key
 * "SelectionTaskTypeScreenStateKey". Every event goes through handleEvent, and every tile that
 * starts a flow goes through checkWarehouseTransition.
 */
class SelectionTaskTypeViewModel(
    val screen: SelectionTaskTypeScreen,
    val effects: Navigator,
    val ordersRepository: ScopedTaskHost,
    val driverStatusSource: SyncRepository,
    val shiftController: RemoteDataSource,
    val speedViolationSettings: SettingsStore,
    val analyticsTracker: LazyStateHolder,
    private val eventLogger: AnalyticsTracker,
    val sessionSource: SettingsHolder,
    val taskTypeRepository: ClockProvider,
    val warehouseRepository: LocationRepository,
    private val warehouseSelector: UserManagementClient,
    private val navigationHost: LoadingDataSource,
    private val taskTypeMapper: PermissionChecker,
    private val shiftStateSource: FetchConfig,
    private val courierInfoProvider: AvailableBoxRepository,
    private val favoritesRepository: SyncStore,
    val staffRoleSource: SubscriptionRouter,
    private val shiftInteractor: TicketRepository,
    private val restPeriodChecker: RestPeriodChecker,
    val actionDispatcher: RemoteActionRunner,
    private val taskCreator: ReviewPrompt,
    private val deliveryStateSource: AppZalraRia
) : BaseViewModel<SelectionTaskTypeViewState>(SelectionTaskTypeViewState(), "SelectionTaskTypeScreenStateKey") {

    /**
     * Read only by the MessageEvent branch, which drops the click entirely while this is true, so
     * no timer stop, analytics or navigation happens.
     */
    val isAwaitingStartState = MutableStateFlow(false)
    /**
     * Holds the details sheet content. CheckDetails fills it, and DetailsIgnored, DetailsAck and
     * DetailsReset set it back to null.
     */
    val selectedCourierState = MutableStateFlow<TaskTypeDetails?>(null)
    /**
     * Read by checkWarehouseTransition as a pair. For example, (AWAITING_START, FINISHED) or
     * (AWAITING_START, INACTIVE) triggers the rest-period check, while the initial (null, null)
     * never does.
     */
    private val shiftState = MutableStateFlow<Pair<ShiftStatus?, ShiftStatus?>>(Pair(null, null))
    private val selectedTaskTypeState = MutableStateFlow<List<TaskType>>(emptyList())
    private val warehouseState = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Notices shown above the tiles (TaskSuspendLambda kind 5 appends the violations notice).
     */
    val notices = MutableStateFlow<List<Any>>(emptyList())
    /**
     * The screen's required documents by name; nothing fills it yet (its source waits).
     */
    val dialogFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    /** The repeat online confirmation was opened (Yes): shown again, the selection asks the online status anew. */
    private var repeatOnlineAsked = false

    init {
        // Queued before the jobs are launched. handleEvent answers it by applying InitStateLambda
        // kind 3 to the view state.
        sendEvent(Event.OnScreenInit)
        // These three jobs run independently on viewModelScope, so a long wait in one does not
        // delay the others.
        viewModelScope.launch { observeOnlineDriverStatus() }
        viewModelScope.launch(block = TaskSuspendLambda(this, null, 1))
        viewModelScope.launch { observeSpeedViolations() }
        // waits: TaskSuspendLambda kind 3 (the shift status pair) stands in TaskSuspendLambda.2.kt
        // viewModelScope.launch(block = TaskSuspendLambda(this, null, 3))
    }

    /**
     * Returns at once when the session settings disable online status, and only a no-driver
     * employee sends the request. A null result from the request changes nothing.
     */
    private suspend fun observeOnlineDriverStatus() {
        if (!sessionSource.current().isOnlineStatusEnabled) return
        val userModel = warehouseRepository.getLocations()
        if (userModel?.info?.isNoDriverEmployee == true) {
            executeRequest(
                RequestType.GET_ONLINE_DRIVER_STATUS,
                DeliveryRefreshCoroutine(0, this),
                onSuccess = { id ->
                    val officeId = id as Long?
                    if (officeId != null) {
                        // The session gets the office id and the ONLINE_IN_PROCESS map mode before
                        // the transition starts, and the flow then continues exactly as a
                        // warehouse-to-warehouse tile click.
                        ConnectLambda.sessionState.update { it.copy(toOfficeId = officeId, mapMode = MapMode.ONLINE_IN_PROCESS) }
                        checkWarehouseTransition(TaskType.SC_SC)
                    }
                }
            )
        }
    }

    /**
     * Runs only for DRIVER_STAFF_LAST_MILE users. TaskSuspendLambda kind 5 handles the success
     * result.
     */
    private suspend fun observeSpeedViolations() {
        val userModel = warehouseRepository.getLocations()
        if (userModel?.userType == ParticipantType.DRIVER_STAFF_LAST_MILE) {
            val speedValue = speedViolationSettings.getBoolean(ConfigKey.SCREEN_TEST_IS_SPEED_VIOLATIONS_ENABLE)
            // getBoolean can return a nullable value, so this comparison counts a null setting as
            // disabled.
            if (speedValue == true) {
                executeRequest(
                    request = DeliveryRefreshCoroutine(1, this),
                    onSuccess = TaskSuspendLambda(this, null, 5)
                )
            }
        }
    }

    /**
     * Each start job gets its own scope under screenJob, so a failure or long suspension in one
     * does not hold up the others.
     */
    override suspend fun onStart() {
        // Fires on every start, including a return from another screen, not just the first time
        // the screen opens.
        eventLogger.trackEvent(ShiftEvents)
        // waits: TaskSuspendLambda kinds 7, 4 and 10 stand in TaskSuspendLambda.2.kt
        CoroutineScope(screenJob).launch(block = TaskSuspendLambda(this, null, 6))
        // CoroutineScope(screenJob).launch(block = TaskSuspendLambda(this, null, 7))
        CoroutineScope(screenJob).launch(block = TaskSuspendLambda(this, null, 8))
        // Each job gets its own CoroutineScope on screenJob.
        CoroutineScope(screenJob).launch(block = TaskSuspendLambda(this, null, 9))
        // CoroutineScope(screenJob).launch(block = TaskSuspendLambda(this, null, 4))
        CoroutineScope(screenJob).launch { AutoRequestManager.stopAutoRequest() }
        // Back from the repeat online confirmation: online at the office (All correct), the selection goes on as at its opening.
        if (repeatOnlineAsked) {
            // The flag is cleared before the check is relaunched, so a later onStart does not
            // repeat the check unless the confirmation is asked for again.
            repeatOnlineAsked = false
            CoroutineScope(screenJob).launch { observeOnlineDriverStatus() }
        }
        // CoroutineScope(screenJob).launch(block = TaskSuspendLambda(this, null, 10))
    }

    /**
     * Events that match no branch fall into the else branch and are ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Event.FromWarehouseClick -> {
                eventLogger.trackEvent(WarehouseEvents)
                checkWarehouseTransition(TaskType.FROM_WAREHOUSE)
            }
            is Event.ToWarehouseClick -> {
                // Most tiles stop the auto-request timer before leaving. The FromWarehouseClick
                // branch above does not call stopTimer2.
                AutoRequestManager.stopTimer2()
                eventLogger.trackEvent(WarehouseSwapEvents)
                checkWarehouseTransition(TaskType.TO_WAREHOUSE)
            }
            is Event.WarehouseToWarehouseClick -> {
                AutoRequestManager.stopTimer2()
                val freelancerId = warehouseRepository.getLastUpdateTime()?.toString()
                // A null last-update time is sent as an empty string, so the parameter map always
                // has its single key.
                val params = mapOf("freelancer_id" to (freelancerId ?: ""))
                println("\ud83d\udcca Analytics Event: warehouse_to_warehouse_click with params: $params")
                // Logs the event by name with parameters straight through wbAnalytics instead of
                // through trackEvent.
                eventLogger.wbAnalytics.value.logEvent("warehouse_to_warehouse_click", params)
                checkWarehouseTransition(TaskType.SC_SC)
            }
            is Event.CourierDeliveryClick -> {
                AutoRequestManager.stopTimer2()
                eventLogger.trackEvent(LocationEvents)
                // Takes the first tile state of kind COURIER_DELIVERY. If there is none, the
                // details screen still opens, with a null shipment id.
                val courierTask = (state.value.types as List<DeliveryTypeViewState>).firstOrNull { it.type == DeliveryKind.COURIER_DELIVERY }
                effects.navigate(ClientTransportationTaskDetailsScreenV2(courierTask?.shipmentId))
            }
            is Event.MessageEvent -> {
                if (isAwaitingStartState.value) return
                AutoRequestManager.stopTimer2()
                eventLogger.trackEvent(LocationEvents)
                // The main screen data comes from the global AppConfig state, not from this view
                // model's own state.
                val mainScreenData = AppConfig.STATE.value as MainScreenData?
                val activeTask = (mainScreenData?.activeTasks as List<ActiveTask>?)?.find {
                    it.deliveryType == DeliveryKind.COURIER_DELIVERY && it.shipmentId == event.shipmentId
                }
                // Falls back to the event's shipment id when there is no main screen data or no
                // active courier task matches.
                val shipmentId = activeTask?.shipmentId ?: event.shipmentId
                effects.navigate(ClientTransportationTaskDetailsScreenV2(shipmentId))
            }
            is GoToDBS -> {
                AutoRequestManager.stopTimer2()
                eventLogger.trackEvent(DbsEvents)
                val shipmentId = event.shipmentId
                // A null or empty shipment id ends the branch after the timer stop and the
                // analytics call, with no navigation.
                if (!shipmentId.isNullOrEmpty()) {
                    effects.navigate(
                        SellerTaskAcceptScreen(
                            shipmentId = shipmentId,
                            startedAt = event.startedAt,
                            startNewFlow = false
                        )
                    )
                }
            }
            is Event.AccessSuspensionClick -> {
                effects.navigate(AccessTemporarySuspensionScreen.INSTANCE)
            }
            is CheckDetails -> {
                // Replaces any earlier selection, so only one details sheet is held at a time.
                selectedCourierState.update { TaskTypeDetails(event.type, event.description, event.url) }
            }
            is Event.ConfigState -> {
                updateState { copy(isBanner = false) }
            }
            is Event.BasketSession -> {
                // BasketSession sets pelveLorLostTares and ClearEvent below resets it, so the two
                // events work as an on/off pair.
                updateState { copy(pelveLorLostTares = true) }
            }
            is Event.ClearEvent -> {
                updateState { copy(pelveLorLostTares = false) }
            }
            is Event.RetryEvent -> {
                effects.handleEffect(Balance(BalanceEmployee))
            }
            is DetailsIgnored, is DetailsAck -> {
                // Dismissing the sheet and acknowledging it have the same effect: the selection is
                // cleared.
                selectedCourierState.update { null }
            }
            is OpenLink -> {
                navigationHost.openUrl(event.url)
            }
            is DetailsReset -> {
                // The support access request is sent first, and then the sheet is cleared.
                effects.handleEffect(NotificationCenter(CreateSupportMessageAccessRequest))
                selectedCourierState.update { null }
            }
            is CrossClick -> {
                // Emitting null on sheetRequest closes the rating sheet. The close is reported
                // with the reason "cross".
                RatingSheetEvents.sheetRequest.emit(null)
                deliveryStateSource.sendBottomSheetClose("cross")
            }
            is Send -> {
                taskCreator.submitRating(event.rating, event.message, event.type)
            }
            is ZoomChange -> {
                // The selected rating is always reported, before the branch below is chosen.
                deliveryStateSource.sendRatingSelect(event.rating.toString())
                // Ratings above 3 go to a store review request. A rating of 4 calls requestReview,
                // while a rating of 3 is kept in ticketForReviewRating for the ticket form.
                if (event.rating > 3) {
                    taskCreator.requestReview(event.action, event.rating)
                } else {
                    updateState { copy(ticketForReviewRating = event.rating) }
                }
            }
            is OnChangeMessage -> {
                // The comment start is reported only when the stored message is empty and the new
                // one is not. Going from "" to "a" reports once, "a" to "ab" does not, and
                // clearing the text and typing again reports again.
                if (state.value.ticketForReviewMessage.isEmpty() && event.message.isNotEmpty()) {
                    deliveryStateSource.sendCommentStart(event.rating)
                }
                updateState { copy(ticketForReviewMessage = event.message) }
            }
            is Event.RefreshEvent -> {
                // When no NotificationCenterStore exists yet, runAction starts from a default one.
                // Either way isUserRateSupport is set to true before the support rating is hidden
                // and support opens.
                actionDispatcher.runAction { (it ?: NotificationCenterStore()).copy(isUserRateSupport = true) }
                updateState { copy(pelveLorSupportRating = false) }
                effects.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            }
            is Event.OnScreenInit -> {
                updateState(InitStateLambda(this, null, 3))
            }
            is Event.CameraMode -> {
                updateState { copy(pelveLorSupportRating = false) }
            }
            is Event.ScreenMode -> {
                // The global session state is reset to LOADING with every office field null,
                // inside the same update that hides readyStayOnlineBS.
                updateState { ConnectLambda.sessionState.value = SessionStoreState(null, null, null, null, MapMode.LOADING); copy(readyStayOnlineBS = false) }
            }
            is Event.CommentViewModel -> {
                val officeFlows = ConnectLambda.sessionState.value
                // The repeat confirmation opens only when the session holds a to-office or
                // from-office id. Setting the flag makes the next onStart rerun the online-status
                // check.
                if (officeFlows.toOfficeId != null || officeFlows.fromOfficeId != null) {
                    repeatOnlineAsked = true
                    effects.navigate(OnlineConfirmRepeatScreen.INSTANCE)
                }
            }
            is Event.ProductListState -> {
                effects.handleEffect(Profile(HelpTopic.PersonalData))
            }
            is Event.DeliveryInfoStore -> {
                // Each value goes through toString, so a null value is sent as the text "null".
                // For example, a missing supplier id gives "supplier_id" to "null".
                val userModel = warehouseRepository.getLocations()
                val userId = warehouseRepository.getLastUpdateTime()
                val params = mapOf(
                    "user_id" to userId.toString(),
                    "supplier_id" to userModel?.info?.supplierId.toString(),
                    "employee_id" to userModel?.info?.driverEmployeeId.toString()
                )
                println("\ud83d\udcca Analytics Event: favorites_main_click with params: $params")
                eventLogger.wbAnalytics.value.logEvent("favorites_main_click", params)
                effects.navigate(FavoriteRoutesScreen.INSTANCE)
            }
            is Event.ZentaDorRefStoreModel -> {
                effects.navigate(DisputableSituationsScreen)
            }
            else -> Unit
        }
    }

    /**
     * Shared by the tile clicks and the online-status result. It can stop with a toast, navigate
     * at once, ask for confirmation before navigating, or delegate to WarehouseTransfer with
     * navigation passed in as the callback.
     */
    suspend fun checkWarehouseTransition(type: TaskType) {
        val hasFlag = shiftInteractor.isAvailable()
        val shiftInfo = shiftState.value
        // True only when the first status is AWAITING_START and the second is INACTIVE or
        // FINISHED.
        val awaitingStart = shiftInfo.first == ShiftStatus.AWAITING_START &&
            (shiftInfo.second == ShiftStatus.INACTIVE || shiftInfo.second == ShiftStatus.FINISHED)

        // A new shift may only start once the rest period after the previous one is over
        if (hasFlag && awaitingStart) {
            val restPeriodValid = restPeriodChecker.check()
            if (!restPeriodValid) {
                // If the rest period is not over, a warning toast is shown and the method returns
                // before any task state is fetched.
                UiHelper.postToastMessage(
                    message = ShiftPhase.CannotStartShiftWaitUntilRestPeriodEnds,
                    icon = ClaimsCategory.WARNING,
                    iconStyle = Variant.WARNING
                )
                return
            }
        }

        // This fetch is awaited before fetchItem reads the current item from the shift controller.
        driverStatusSource.fetchTaskState(shiftController)
        val failure = shiftController.fetchItem()
        // The target screen is chosen before the current item is examined, so every path below
        // navigates to the same screen.
        val nextScreen = when (type) {
            TaskType.FROM_WAREHOUSE -> SelectionTaskScToPup.INSTANCE
            TaskType.TO_WAREHOUSE -> SelectionTaskPupToScScreen.INSTANCE
            TaskType.SC_SC -> {
                val onboardingPassed = shiftInteractor.hasPendingFlag()
                // Onboarding is shown only when the isAvailable flag is set and hasPendingFlag
                // returns false. Otherwise the screen goes straight to warehouse-to-warehouse
                // selection.
                if (hasFlag && !onboardingPassed) ScToScRentCarOnboardingScreen else SelectionTaskScToSc.INSTANCE
            }
        }
        // An item with a warehouse of the same type navigates directly. One of a different type
        // first shows a dialog, and navigation happens only on Yes.
        if (failure?.warehouse != null) {
            if (failure.type == type) {
                effects.navigate(nextScreen)
            } else {
                UiHelper.postLocationDisabledDialog(
                    title = TaskTypeChangeDialogText.TaskTypeChangeTitle,
                    subtitle = TaskTypeChangeDialogText.TaskTypeChangeSubtitle,
                    confirmText = TripButton.Yes,
                    onConfirm = { effects.navigate(nextScreen) },
                    dismissText = TripButton.Cancel
                )
            }
        } else {
            // Without a current warehouse, WarehouseTransfer receives the task type, both sources
            // and the navigation callback.
            WarehouseTransfer.transfer(type, driverStatusSource, shiftStateSource, { effects.navigate(nextScreen) })
        }
    }
}
