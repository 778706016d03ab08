package app.packages

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.caldarel.PackagesScreen
import app.welnovan.NotificationCenter
import app.quatalio.flow.ClientIssue
import app.quatalio.flow.CourierTaskClientCategory
import app.quatalio.flow.CourierTaskWarehouseCategory
import app.quatalio.flow.CreateSupportMessage
import app.quatalio.flow.FilterState
import app.quatalio.flow.SelectionMode
import app.flow2.SuspendAction
import app.launchmode.Navigator
import app.photo3.OnClickItem
import app.repository.StoreRepository
import app.checkout.model.HelperUtils
import app.settings.ConfigKey
import settings.SettingsStore
import app.jallavik.AnalyticsTracker
import app.flows.Flows
import app.shipment.ShipmentActionTracker
import app.shipment.actions2.ShipmentAction
import app.shipment.runShipmentAction
import app.jallavik.AnalyticsTracker as OfferAnalyticsTracker
import app.ui.common2.UiHelper
import app.caldarel.PackageDetailsRoute
import app.label.ActionType
import app.route.model.LoadingType
import app.cart.model.OfficeType
import app.route.reloadRoutePoint
import app.unloading.finishUnloading
import app.strings.ActionKind
import app.ui.ActionCategory
import app.ui.notes.ActionKindState
import kotlinx.coroutines.launch

class PackagesViewModel(
    private val args: PackagesScreen,
    private val effects: Navigator,
    private val store: AnalyticsTracker,
    private val routeRepository: StoreRepository,
    private val analyticsHolder: OfferAnalyticsTracker,
    private val userPrefs: SettingsStore

) : BaseViewModel<PackagesViewState, UiAction>(
    initialState = PackagesViewState(),
    tag = "PackagesScreenStateKey"
) {


    private suspend fun emitPackageItem() {
        // The summary is read again for the task id below; each read may reflect a newer refresh.
        val point = routeRepository.getSummary()?.route
            ?.routePoints?.firstOrNull { it.pointId == args.pointID }?.point
        // A customer point yields a client category; any other or unknown point, including a
        // missing one, falls back to a selectable warehouse category with an empty address.
        val fragment: FilterState = if (point?.officeType == OfficeType.CUSTOMER) {
            point.address.orEmpty().let { address ->
                CourierTaskClientCategory(
                    address = address,
                    taskId = routeRepository.getSummary()?.taskId.orEmpty()
                )
            }
        } else {
            point?.address.orEmpty().let { address ->
                CourierTaskWarehouseCategory(
                    mode = SelectionMode.SELECTABLE,
                    taskId = routeRepository.getSummary()?.taskId.orEmpty(),
                    address = address
                )
            }
        }

        effects.handleEffect(
            NotificationCenter.SupportMessage(CreateSupportMessage(packageDetails = fragment))
        )
    }

    override suspend fun onStart() {
        // The refresh runs in its own coroutine because the combined collection below suspends for
        // the lifetime of the screen and would otherwise never let it start.
        viewModelScope.launch { HelperUtils.fetchShipment(routeRepository, store, {}, {}) }
        // Suspends while the summary, the point's packages and the depart progress are observed together
        Flows.collectCombined(
            routeRepository.observeShipment(),
            routeRepository.createPagingSource(args.pointID),
            ShipmentActionTracker.isRunning(ShipmentAction.DEPART_FROM_ROUTE)
        ) { _, items, isDeparting ->
            mutateState {
                // The summary value is ignored here; its flow is combined only so that each
                // summary emission rebuilds the package list and depart flag.
                copy(
                    packages = items.map { it.toViewState() },
                    isDepartLoading = isDeparting
                )
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // While a package-absent submit is in flight every event is dropped, so taps and retries
        // cannot start a second request or navigate away mid-submit.
        if (currentState.isAbsentSubmitLoading) return
        when (event) {
            is OnClickItem -> {
                if (currentState.isAbsentSelectionMode) {
                    // In absent-selection mode a tap only selects the item, and packages already
                    // marked absent are ignored rather than reselected.
                    if (!event.item.isAbsent) awaitTask { SuspendAction(event, emptyList()) }
                } else {
                    val route = PackageDetailsRoute(
                        pointID = args.pointID,
                        packageId = event.item.packageId,
                        types = !event.item.isMultiPackage,
                        type = args.action,
                        isActiveBottomButton = args.isActiveBottomButton
                    )

                    effects.navigate(route)
                }
            }

            is SuspendTask -> {
                // SuspendTask means different things per step: finish unloading on the unloading
                // step, depart on the loading step, and nothing otherwise.
                when {
                    currentState.isUnloadingStep -> openPackagesList()
                    currentState.isLoadingStep -> onCompleteLoadingClick()
                    else -> {}
                }
            }

            is UnloadingEvent -> showAbsentPackageSheet()
            // Entering selection mode changes only state; the absent request is sent later by
            // ContinueAction.
            ReloadAction -> awaitTask { copy(isAbsentSelectionMode = true) }

            BackAction -> awaitTask { UiHelper.initializeCamera() }
            ContinueAction -> setPackageAbsent()
            is ConnectRetryLambda -> {
                // Without a summary or shipment id there is nothing to reload, so the retry is
                // silently skipped.
                val summary = routeRepository.getSummary() ?: return
                val shipmentId = summary.shipmentId ?: return
                reloadRoutePoint(args.pointID, shipmentId, store, routeRepository, LoadingType.LOAD)
            }
        }
    }

    suspend fun onCompleteLoadingClick() {
        val summary = routeRepository.getSummary()
        val shipmentId = summary?.shipmentId
        // Missing ids become empty strings so the analytics event is still logged with all three
        // keys present.
        val driverId = summary?.driver?.id ?: ""
        val analyticsId = shipmentId ?: ""
        val userId = userPrefs.getLong(ConfigKey.ID_USER)?.toString().orEmpty()

        val params = mapOf(
            "driver_id" to driverId,
            "shipment_id" to analyticsId,
            "user_id" to userId
        )
        println("📊 Analytics Event: list_complete_loading_click with params: $params")
        analyticsHolder.analytics.logEvent("list_complete_loading_click", params)
        
        // Departure is only attempted when a shipment id exists; the analytics event above is
        // logged either way.
        if (shipmentId != null) {
            runShipmentAction(
                action = ShipmentAction.DEPART_FROM_ROUTE,
                suspendTask = { LoadRouteContinuation(this, shipmentId) },
                onSuccess = { },
                onError = { effects.navigateBack() }
            )
        }
    }

    suspend fun openPackagesList() {
        // Both finishUnloading callbacks are no-ops, so the courier-task effect below follows
        // regardless of the outcome.
        routeRepository.finishUnloading(store, { }) { _, _ -> }

        val data = NotificationCenter.CourierTask(ClientIssue(args.pointID))

        effects.handleEffect(data)
    }

    suspend fun setPackageAbsent() {
        // Both ids are required; if either is missing the request is skipped without touching
        // state.
        val shipmentId = routeRepository.getSummary()?.shipmentId ?: return
        val packageId = currentState.routeId ?: return
        awaitTask {
            CustomActionRequest()
        }
        // The follow-up support message is emitted only after the absent request succeeds.
        runShipmentAction(
            action = ShipmentAction.SET_PACKAGE_ABSENT,
            suspendTask = { routeRepository.setPackageAbsent(shipmentId, packageId) },
            onSuccess = { emitPackageItem() },
            onError = { ActionSubmit(packageId) }
        )
    }

    suspend fun showAbsentPackageSheet() {
        val summary = routeRepository.getSummary()
        val route = summary?.route
        val point = route?.routePoints
            ?.firstOrNull { it.pointId == args.pointID }
            ?.point
        // A null point takes the else branch and is treated like a warehouse point, offering to
        // mark the package absent.
        when (point?.officeType) {
            // Customer points cannot mark a package absent here; the sheet only offers contacting
            // support.
            OfficeType.CUSTOMER -> {
                UiHelper.showBottomSheet(
                    header = ActionKind.SomethingWentWrong,
                    type = ActionCategory.WARNING,
                    typeNote = ActionKindState.WARNING,
                    ctaText = ActionKind.WriteToSupportButton,
                    tag = "AbsentPackageBS",
                    ctaClick = { effects.createAccount() },
                    secondCtaText = ActionType.Cancel
                )
            }

            else -> {
                UiHelper.showBottomSheet(
                    header = ActionKind.PackageAbsentQuestion,
                    description = ActionKind.PackageAbsentSubtitle,
                    type = ActionCategory.WARNING,
                    typeNote = ActionKindState.WARNING,
                    ctaText = ActionKind.PackageAbsent,
                    tag = "AbsentPackageBS",
                    ctaClick = { store.setPackageAbsent() },
                    secondCtaText = ActionKind.WriteToSupportButton,
                    secondCtaClick = { effects.createAccount() }
                )
            }
        }
    }

}
