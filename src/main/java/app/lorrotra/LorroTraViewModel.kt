/*
 * Drives the list of one route point's packages for the screen's load or unload action, together
 * with its bottom buttons. On start it combines the stored shipment, the progress flags of the
 * departure and photo requests and the point's package source. On each emission it rebuilds the
 * rows, the finish button and the view state. The button's mode and the route id are kept aside so
 * that clicks act on the latest emission. A row click opens that package's details; the finish
 * button, by mode, departs and opens a scan, finishes the point or goes to the photos' step; the
 * problems button shows a support dialog.
 */
package app.lorrotra

import app.favorites.ActionSuspendLambda
import app.ui.common2.UiHelper
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.jallavik.AnalyticsTracker
import app.caldarel.ZenbeTecClientScreen
import app.caldarel.PackageDetailsScreen
import app.caldarel.LorroTraScreen
import app.caldarel.ClientReturnScreen
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.photo2.departPoint
import app.cart.model.RoutePoint
import app.cart.model.VehicleArrivalStatus
import app.cart.model.DeliveryKind
import app.welnovan.CourierTask
import flowutils.collectCombined
import app.claims.ClaimsCategory
import app.items.DisplayMode
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.photo3.OnClickItem
import app.checkout.model.HelperUtils.fetchShipment
import app.repository.StoreRepository
import app.quatalio.flow.ScanClientIssue
import app.cargo2.ResponseParser
import app.quatalio.flow.ScanUnloadingWarehouse
import app.shipment.actions2.ShipmentAction
import app.variant.Variant
import app.label.ActionType
import app.texts.ActionKind
import app.packages.pointPackageRows
import app.delivery6.UnloadingAction
import app.delivery6.LorroTraButtonConfig
import app.common.state.StateCache
import app.cart.model.TaskStatus
import app.photo3.PackageItemViewState
import app.welnovan.NotificationCenter
import app.quatalio.flow.NotificationCenterSteps
import kotlinx.coroutines.flow.MutableStateFlow

class LorroTraViewModel(
  private val routeArgs: LorroTraScreen,
  val navigator: Navigator,
  private val shipmentRepository: AnalyticsTracker,
  private val packagesInteractor: StoreRepository,
) : BaseViewModel<LorroTraViewState>(
  initialState = LorroTraViewState(),
  stateKey = "LorroTraScreenStateKey",
) {

  /**
   * Mode of the finish button from the latest emission. It is null until the first one and while
   * the button is off, and a click then does nothing.
   */
  private val statusFlow: MutableStateFlow<UnloadingAction?> = MutableStateFlow<UnloadingAction?>(null)
  /**
   * Id of the stored route from the latest emission, read when the unloading starts; null until
   * then.
   */
  private val routeIdFlow: MutableStateFlow<String?> = MutableStateFlow<String?>(null)

  override suspend fun onStart() {
    // Both callbacks passed here are empty, so nothing is done here with the request's result or
    // failure.
    fetchShipment(packagesInteractor, shipmentRepository, {}, { _ -> })
    // A new value from any of the four sources rebuilds everything. The two fields are set before
    // updateState so that a click sees the mode that matches the shown button.
    collectCombined(
      packagesInteractor.observeShipment(),
      StateCache.getOrCreateFlow(ShipmentAction.DEPART_FROM_ROUTE),
      StateCache.getOrCreateFlow(ShipmentAction.ATTACH_PHOTO),
      packagesInteractor.createPagingSource(routeArgs.pointID),
    ) { route, departFromRoute, attachPhoto, shipment ->
      routeIdFlow.value = route?.id
      val items = pointPackageRows(route, routeArgs.pointID, routeArgs.action, shipment)
      val button = finishButton(items)
      statusFlow.value = button.mode
      // The button is enabled only when both the screen arguments and the mode allow it. It shows
      // loading while either the departure or the photo request is active.
      updateState { copy(shipmentId = route?.id, routeId = route?.id, packagesItems = items, listState = DisplayMode.DISPLAY, buttonTitle = button.title, isFinishButtonEnabled = routeArgs.isActiveBottomButton && button.enabled, isFinishButtonLoading = departFromRoute.isActive() || attachPhoto.isActive(), isVisibleBackButton = routeArgs.isVisibleBackButton) }
    }
  }

  /**
   * The bottom button for the point's packages of the screen's action: with none left open the
   * finish departs from the point; with an open one photographed it goes on to the photos' step;
   * with packages to unload and none photographed yet it starts the unloading; else it is off.
   */
  private fun finishButton(items: List<PackageItemViewState>): LorroTraButtonConfig {
    // Example: rows A done, B open with 0 photos and C open with 2 photos give open = [B, C] and
    // photographed = C, so the mode is FINISH_WITH_ATTACH with C's id, even on an unload.
    val open = items.filter { it.actionStatus != TaskStatus.DONE }
    val photographed = open.firstOrNull { it.photosCount > 0 }
    // Branch order settles overlaps: no open rows wins over photos, and photos win over the unload
    // start.
    return when {
      open.isEmpty() -> LorroTraButtonConfig(ActionKind.Finish, true, UnloadingAction.FINISH_ONLY, null)
      photographed != null -> LorroTraButtonConfig(ActionKind.Finish, true, UnloadingAction.FINISH_WITH_ATTACH, photographed.packageId)
      routeArgs.action == LoadOperation.UNLOAD -> LorroTraButtonConfig(ActionKind.StartUnloading, true, UnloadingAction.START_UNLOADING, null)
      else -> LorroTraButtonConfig(ActionKind.Finish, false, null, null)
    }
  }

  override suspend fun handleEvent(event: UiAction) {
    when (event) {
      is OnClickItem -> {
        val operation = routeArgs.action
        val item = event.item
        // The third argument is true only for a row that is not a multi-package.
        navigator.navigate(
          PackageDetailsScreen(
            routeArgs.pointID,
            item.packageId,
            !item.isMultiPackage,
            operation,
            routeArgs.isActiveBottomButton,
          ),
        )
      }
      // Acts on the mode stored at the last emission, not on the current state's title.
      FinishButtonClick -> when (statusFlow.value) {
        UnloadingAction.FINISH_WITH_ATTACH -> openShipmentStep()
        UnloadingAction.START_UNLOADING -> {
          val routeId = routeIdFlow.value
          // Before the first emission there is no route id, and the click is dropped.
          if (routeId != null) {
            val shipmentId = routeArgs.pointID
            val onDeparted: suspend () -> Unit = { openScanUnloading() }
            // Errors are ignored, so the scan opens only after the departure succeeds.
            ResponseParser.execute(
              requestType = ShipmentAction.DEPART_FROM_ROUTE,
              request = { departPoint(routeId, shipmentId, listOf(routeArgs.action)) },
              onSuccess = { onDeparted() },
              onError = { _ -> },
            )
          }
        }
        UnloadingAction.FINISH_ONLY -> finishUnloading()
        null -> Unit
      }
      is ProblemsButtonClick -> UiHelper.postCustomDialogWithDefaults(
        title = ActionKind.SomethingWentWrong,
        icon = ClaimsCategory.WARNING,
        iconStyle = Variant.WARNING,
        confirmText = ActionKind.WriteToSupportButton,
        tag = "ContactSupportBS",
        onConfirm = { navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support)) },
        dismissText = ActionType.Cancel,
      )
      else -> Unit
    }
  }

  private suspend fun openScanUnloading() {
    // With no summary or no matching point the recipient is null, and the warehouse flow is
    // chosen.
    val recipient = packagesInteractor.getSummary()?.route?.routePoints?.map { it as RoutePoint }
      ?.firstOrNull { it.id == routeArgs.pointID }?.point
    // Customers and pickup points get the client scan flow, every other recipient the warehouse one
    val target = if (recipient?.pointType == OfficeType.CUSTOMER || recipient?.pointType == OfficeType.TSPP) {
      val recipientId = routeArgs.pointID
      ScanClientIssue(recipientId)
    } else {
      val recipientId = routeArgs.pointID
      ScanUnloadingWarehouse(
        warehouseId = recipientId,
      )
    }
    // The chosen scan is passed as a CourierTask effect rather than navigated to as a screen.
    navigator.handleEffect(CourierTask(target))
  }

  /**
   * The point done: the departure with the screen's action (unless the courier has departed from
   * the point already, as the returns' box photos do before opening this list), then the point's
   * returns while any is left to take, else the route map (ActionSuspendLambda kind 3).
   */
  suspend fun finishUnloading() {
    // Returns silently when there is no summary or this point is not in it.
    val route = packagesInteractor.getSummary() ?: return
    val point = route.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == routeArgs.pointID } ?: return
    // The check uses the packages of the summary read before the departure. The Any? parameter
    // lets the lambda serve both as onSuccess and as the direct call below.
    val next: suspend (Any?) -> Unit = { if (point.packages.any { it.action == LoadOperation.LOAD && it.actionStatus != TaskStatus.DONE }) openShipmentStep() else ActionSuspendLambda.run(this, 3) }
    if (point.status == VehicleArrivalStatus.VEHICLE_DEPARTED) return next(null)
    // A failed departure is ignored, which leaves the user on this list.
    ResponseParser.execute(
      requestType = ShipmentAction.DEPART_FROM_ROUTE,
      request = { departPoint(route.id, point.id, listOf(routeArgs.action)) },
      onSuccess = next,
      onError = { _ -> },
    )
  }

  suspend fun openShipmentStep() {
    // Nothing happens if the summary lacks this point.
    val point = packagesInteractor.getSummary()?.route?.routePoints?.map { it as RoutePoint }
      ?.firstOrNull { it.id == routeArgs.pointID } ?: return
    // The photos the point asks for are of its returns' boxes (the client box photos attach them)
    if (point.point?.pointType == OfficeType.CUSTOMER && point.packages.any { it.wayType == DeliveryKind.RETURN }) {
      // Passes LaunchMode.REPLACE, while the returns' screen below is opened with the default
      // launch mode.
      navigator.navigate(ZenbeTecClientScreen(routeArgs.pointID), LaunchMode.REPLACE)
      return
    }
    navigator.navigate(ClientReturnScreen(routeArgs.pointID))
  }
}
