/*
 * Shows the packages at one route point (`args.pointID`) and drives the loading, unloading and
 * absent-package flows for it. `onStart` starts a shipment fetch, then observes the shipment
 * summary, the point's paging source and the `DEPART_FROM_ROUTE` activity together, and rebuilds
 * the list state on every emission. `handleEvent` routes UI actions. The absent-package flow runs
 * in order: a warning sheet, then selection mode, then a selected package, then Continue, which
 * sends the request and afterwards opens a support message. While that request is in flight,
 * `isAbsentSubmitLoading` makes every incoming event be ignored.
 */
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
import app.launchmode.Navigator
import app.photo3.OnClickItem
import app.repository.StoreRepository
import app.checkout.model.HelperUtils
import app.settings.ConfigKey
import settings.SettingsStore
import app.jallavik.AnalyticsTracker
import flowutils.collectCombined
import app.common.state.StateCache
import app.shipment.actions2.ShipmentAction
import app.cargo2.ResponseParser
import app.ui.common2.UiHelper
import app.caldarel.PackageDetailsScreen as PackageDetailsRoute
import app.label.ActionType
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.RoutePoint
import app.photo2.departPoint
import app.texts.ActionKind
import app.claims.ClaimsCategory
import app.variant.Variant
import app.welnovan.CourierTask
import app.quatalio.flow.NotificationCenterSteps
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Two `AnalyticsTracker` instances are injected: `store` is only passed to
 * `HelperUtils.fetchShipment`, while `analyticsHolder` is the one used for logging events.
 */
class PackagesViewModel(
    val args: PackagesScreen,
    val effects: Navigator,
    val store: AnalyticsTracker,
    val routeRepository: StoreRepository,
    private val analyticsHolder: AnalyticsTracker,
    private val userPrefs: SettingsStore

) : BaseViewModel<PackagesViewState>(
    initialState = PackagesViewState(),
    stateKey = "PackagesScreenStateKey"
) {

    /**
     * Reads the latest state snapshot on each access, so values read before and after an
     * `updateState` call can differ.
     */
    private val currentState: PackagesViewState get() = state.value



    /**
     * Builds a support-message category for the current point from the cached summary and hands it
     * to the navigator as a notification-center effect.
     */
    private suspend fun emitPackageItem() {
        val point = routeRepository.getSummary()?.route
            ?.routePoints?.firstOrNull { (it as RoutePoint).id == args.pointID }?.let { (it as RoutePoint).point }
        // When the point is not found, `point?.pointType` is null, so the warehouse branch is
        // taken with an empty address. The task id also becomes empty when the summary or its id
        // is missing.
        val fragment: FilterState = if (point?.pointType == OfficeType.CUSTOMER) {
            point.address.orEmpty().let { address ->
                CourierTaskClientCategory(
                    clientAddress = address,
                    taskID = routeRepository.getSummary()?.id.orEmpty()
                )
            }
        } else {
            point?.address.orEmpty().let { address ->
                CourierTaskWarehouseCategory(
                    themeMode = SelectionMode.SELECTABLE,
                    taskID = routeRepository.getSummary()?.id.orEmpty(),
                    warehouseAddress = address
                )
            }
        }

        effects.handleEffect(
            NotificationCenter(CreateSupportMessage(category = fragment))
        )
    }

    override suspend fun onStart() {
        // The fetch runs in its own coroutine because `collectCombined` below suspends for as long
        // as the flows are observed. Both of its callbacks are no-ops.
        viewModelScope.launch { HelperUtils.fetchShipment(routeRepository, store, {}, {}) }
        // Suspends while the summary, the point's packages and the depart progress are observed together
        collectCombined(
            routeRepository.observeShipment(),
            routeRepository.createPagingSource(args.pointID),
            StateCache.getOrCreateFlow(ShipmentAction.DEPART_FROM_ROUTE).map { it.isActive() }
        ) { summary, photos, isDeparting ->
            val items = pointPackages(summary, photos)
            // The step flags and the finish-button state are taken from `args` on every emission.
            // The button shows loading while the depart request is active.
            updateState {
                copy(
                    items = items,
                    isLoadingStep = args.action == LoadOperation.LOAD,
                    isUnloadingStep = args.action == LoadOperation.UNLOAD,
                    isFinishButtonEnabled = args.isActiveBottomButton,
                    isFinishButtonLoading = isDeparting
                )
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // This guard also drops Back and item clicks, so the screen does not react to input until
        // the absent request finishes.
        if (currentState.isAbsentSubmitLoading) return
        when (event) {
            is OnClickItem -> {
                // In selection mode a click picks a package instead of navigating. A package that
                // is already absent cannot be picked, and picking a new one replaces the previous
                // selection.
                if (currentState.isAbsentSelectionMode) {
                    if (!event.item.isAbsent) updateState { copy(selectedAbsentPackageId = event.item.packageId) }
                } else {
                    // Marketplace photos are shown only for single-package items.
                    val route = PackageDetailsRoute(
                        routePointId = args.pointID,
                        packageId = event.item.packageId,
                        showMarketplacePhotos = !event.item.isMultiPackage,
                        action = args.action,
                        isActiveBottomButton = args.isActiveBottomButton
                    )

                    effects.navigate(route)
                }
            }

            is SuspendTask -> {
                // The bottom button does nothing when the screen is in neither the loading nor the
                // unloading step.
                when {
                    currentState.isUnloadingStep -> openPackagesList()
                    currentState.isLoadingStep -> onCompleteLoadingClick()
                    else -> {}
                }
            }

            is UnloadingEvent -> showAbsentPackageSheet()
            // Posted by the non-customer absent sheet when its confirm button is pressed.
            ReloadAction -> updateState { copy(isAbsentSelectionMode = true) }

            // Clearing the selection makes a later `ContinueAction` return early in
            // `setPackageAbsent`.
            BackAction -> updateState { copy(isAbsentSelectionMode = false, selectedAbsentPackageId = null) }
            ContinueAction -> setPackageAbsent()
            is ConnectRetryLambda -> {
                // A retry refetches only when a summary with an id is already cached.
                val summary = routeRepository.getSummary() ?: return
                val shipmentId = summary.id ?: return
                HelperUtils.fetchShipment(routeRepository, store, {}, {})
            }
        }
    }

    /**
     * The analytics event is logged even without a shipment id, using empty strings. The depart
     * request is sent only when an id exists, and a failed depart closes the screen.
     */
    suspend fun onCompleteLoadingClick() {
        val summary = routeRepository.getSummary()
        val shipmentId = summary?.id
        val driverId = summary?.driver?.id ?: ""
        val analyticsId = shipmentId ?: ""
        // Becomes an empty string when no user id is stored.
        val userId = userPrefs.getLong(ConfigKey.ID_USER)?.toString().orEmpty()

        val params = mapOf(
            "driver_id" to driverId,
            "shipment_id" to analyticsId,
            "user_id" to userId
        )
        println("📊 Analytics Event: list_complete_loading_click with params: $params")
        analyticsHolder.wbAnalytics.value.logEvent("list_complete_loading_click", params)
        
        if (shipmentId != null) {
            ResponseParser.execute(
                requestType = ShipmentAction.DEPART_FROM_ROUTE,
                request = { departPoint(shipmentId, args.pointID, listOf(LoadOperation.LOAD)) },
                onSuccess = { },
                onError = { effects.popBackStack() }
            )
        }
    }

    suspend fun openPackagesList() {
        HelperUtils.fetchShipment(routeRepository, store, { }) { _ -> }

        // Opens the client-issue courier task for this point through the navigator.
        val data = CourierTask(ClientIssue(args.pointID))

        effects.handleEffect(data)
    }

    suspend fun setPackageAbsent() {
        // Returns without touching state when there is no shipment id or no selected package.
        val shipmentId = routeRepository.getSummary()?.id ?: return
        val packageId = currentState.selectedAbsentPackageId ?: return
        // Set before the request is sent, so that `handleEvent` ignores further input while it
        // runs.
        updateState {
            copy(isAbsentSubmitLoading = true)
        }
        // On success the support message is built for this point. On failure the loading flag is
        // cleared, and the selection is kept so the user can retry.
        ResponseParser.execute(
            requestType = ShipmentAction.SET_PACKAGE_ABSENT,
            request = { packageAbsentRequest(shipmentId, packageId) },
            onSuccess = { absentSent(); emitPackageItem() },
            onError = { updateState { copy(isAbsentSubmitLoading = false) } }
        )
    }

    suspend fun showAbsentPackageSheet() {
        val summary = routeRepository.getSummary()
        val route = summary?.route
        val point = route?.routePoints
            ?.firstOrNull { (it as RoutePoint).id == args.pointID }
            ?.let { (it as RoutePoint).point }
        // Customer points get a sheet whose only action is contacting support. Other points can
        // confirm the package as absent, which enters selection mode, or dismiss to support. Both
        // sheets share the same tag.
        when (point?.pointType) {
            OfficeType.CUSTOMER -> {
                UiHelper.postCustomDialogWithDefaults(
                    title = ActionKind.SomethingWentWrong,
                    icon = ClaimsCategory.WARNING,
                    iconStyle = Variant.WARNING,
                    confirmText = ActionKind.WriteToSupportButton,
                    tag = "AbsentPackageBS",
                    onConfirm = { openSupport() },
                    dismissText = ActionType.Cancel
                )
            }

            else -> {
                UiHelper.postCustomDialogWithDefaults(
                    title = ActionKind.PackageAbsentQuestion,
                    subtitle = ActionKind.PackageAbsentSubtitle,
                    icon = ClaimsCategory.WARNING,
                    iconStyle = Variant.WARNING,
                    confirmText = ActionKind.PackageAbsent,
                    tag = "AbsentPackageBS",
                    onConfirm = { sendEvent(ReloadAction) },
                    dismissText = ActionKind.WriteToSupportButton,
                    onDismiss = { openSupport() }
                )
            }
        }
    }

}
