package app.lorrotra

import app.ui.common2.UiHelper
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.jallavik.AnalyticsTracker
import app.caldarel.ZenbeTecClientScreen as AttachPhotoScreen
import app.caldarel.PackageDetailsScreen
import app.caldarel.LorroTraScreen
import app.caldarel.ClientReturnScreen as ShipmentReturnScreen
import app.cart.model.LoadOperation
import app.cart.model.OfficeType as RecipientType
import app.photo2.departPoint
import app.cart.model.RoutePoint
import app.cart.model.DeliveryKind
import app.welnovan.CourierTask as OpenFlowCommand
import flowutils.collectCombined as combineAndCollect
import app.claims.ClaimsCategory as IconType
import app.items.DisplayMode
import app.launchmode.LaunchMode as NavigationMode
import app.launchmode.Navigator
import app.photo3.OnClickItem
import app.checkout.model.HelperUtils.fetchShipment as refreshRoute
import app.repository.StoreRepository as DeliveryInfo
import app.quatalio.flow.ScanClientIssue as ScanUnloadingClient
import app.cargo2.ResponseParser
import app.quatalio.flow.ScanUnloadingWarehouse
import app.shipment.actions2.ShipmentAction
import app.variant.Variant as SheetType
import app.label.ActionType as ButtonText
import app.texts.ActionKind as SupportTexts
import app.packages.pointPackageRows
import app.delivery6.UnloadingAction
import app.welnovan.NotificationCenter
import app.quatalio.flow.NotificationCenterSteps
import kotlinx.coroutines.flow.MutableStateFlow

class LorroTraViewModel(
  private val routeArgs: LorroTraScreen,
  private val navigator: Navigator,
  private val shipmentRepository: AnalyticsTracker,
  private val packagesInteractor: DeliveryInfo,
) : BaseViewModel<LorroTraViewState>(
  initialState = LorroTraViewState(),
  stateKey = "LorroTraScreenStateKey",
) {

  private val statusFlow: MutableStateFlow<UnloadingAction?> = MutableStateFlow<UnloadingAction?>(null)
  private val routeIdFlow: MutableStateFlow<String?> = MutableStateFlow<String?>(null)

  override suspend fun onStart() {
    refreshRoute(packagesInteractor, shipmentRepository, {}, { _ -> })
    combineAndCollect(
      packagesInteractor.observeShipment(),
      // FeatureToggles.observe(Feature.DEPART_FROM_ROUTE), FeatureToggles.observe(Feature.ATTACH_PHOTO): neither stands in a file, and nothing here reads them
      packagesInteractor.createPagingSource(routeArgs.pointID),
    ) { route, shipment ->
      routeIdFlow.value = route?.id
      updateState { copy(shipmentId = route?.id, routeId = route?.id, packagesItems = pointPackageRows(route, routeArgs.pointID, routeArgs.action, shipment), listState = DisplayMode.DISPLAY, isFinishButtonEnabled = routeArgs.isActiveBottomButton, isVisibleBackButton = routeArgs.isVisibleBackButton) }
    }
  }

  override suspend fun handleEvent(event: UiAction) {
    when (event) {
      is OnClickItem -> {
        val operation = routeArgs.action
        val item = event.item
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
      FinishButtonClick -> when (statusFlow.value) {
        UnloadingAction.FINISH_WITH_ATTACH -> openShipmentStep()
        UnloadingAction.START_UNLOADING -> {
          val routeId = routeIdFlow.value
          if (routeId != null) {
            val shipmentId = routeArgs.pointID
            val onDeparted: suspend () -> Unit = { openScanUnloading() }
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
        title = SupportTexts.SomethingWentWrong,
        icon = IconType.WARNING,
        iconStyle = SheetType.WARNING,
        confirmText = SupportTexts.WriteToSupportButton,
        tag = "ContactSupportBS",
        onConfirm = { navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support)) },
        dismissText = ButtonText.Cancel,
      )
      else -> Unit
    }
  }

  private suspend fun openScanUnloading() {
    val recipient = packagesInteractor.getSummary()?.route?.routePoints?.map { it as RoutePoint }
      ?.firstOrNull { it.id == routeArgs.pointID }?.point
    // Customers and pickup points get the client scan flow, every other recipient the warehouse one
    val target = if (recipient?.pointType == RecipientType.CUSTOMER || recipient?.pointType == RecipientType.TSPP) {
      val recipientId = routeArgs.pointID
      ScanUnloadingClient(recipientId)
    } else {
      val recipientId = routeArgs.pointID
      ScanUnloadingWarehouse(
        warehouseId = recipientId,
      )
    }
    navigator.handleEffect(OpenFlowCommand(target))
  }

  suspend fun finishUnloading() {
    val route = packagesInteractor.getSummary() ?: return
    val point = route.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == routeArgs.pointID } ?: return
    ResponseParser.execute(
      requestType = ShipmentAction.DEPART_FROM_ROUTE,
      request = { departPoint(route.id, point.id, listOf(routeArgs.action)) },
      onSuccess = { openShipmentStep() },
      onError = { _ -> },
    )
  }

  suspend fun openShipmentStep() {
    val point = packagesInteractor.getSummary()?.route?.routePoints?.map { it as RoutePoint }
      ?.firstOrNull { it.id == routeArgs.pointID } ?: return
    // The photos the point asks for are of its returns' boxes (the client box photos attach them)
    if (point.point?.pointType == RecipientType.CUSTOMER && point.packages.any { it.wayType == DeliveryKind.RETURN }) {
      navigator.navigate(AttachPhotoScreen(routeArgs.pointID), NavigationMode.REPLACE)
      return
    }
    navigator.navigate(ShipmentReturnScreen(routeArgs.pointID))
  }
}
