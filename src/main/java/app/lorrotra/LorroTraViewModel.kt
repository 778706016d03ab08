package app.lorrotra

import app.bottomsheet.showBottomSheet
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.jallavik.AnalyticsTracker
import app.caldarel.AttachPhotoScreen
import app.caldarel.PackageDetailsScreen
import app.caldarel.LorroTraScreen
import app.caldarel.ShipmentReturnScreen
import app.cart.model.LoadOperation
import app.delivery.model.RecipientType
import app.departure.departFromRoute
import app.featureflags.Feature
import app.features.FeatureToggles
import app.flowcommands.OpenFlowCommand
import app.flows.combineAndCollect
import app.icons.IconType
import app.items.DisplayMode
import app.navigation.NavigationMode
import app.launchmode.Navigator
import app.photo3.OnClickItem
import app.routeloading.refreshRoute
import app.routes.DeliveryInfo
import app.scanunloading.ScanUnloadingClient
import app.scanunloading.ScanUnloadingScreen
import app.quatalio.flow.ScanUnloadingWarehouse
import app.quatalio.flow.SelectionMode
import app.sheets.SheetType
import app.strings.ButtonText
import app.supporttexts.SupportTexts
import app.unloadflow.completeUnloading
import app.delivery6.UnloadingAction
import app.unloading.requiresPhoto
import app.unloading.toShipmentOperation
import kotlinx.coroutines.flow.MutableStateFlow

class LorroTraViewModel(
  private val routeArgs: LorroTraScreen,
  private val navigator: Navigator,
  private val shipmentRepository: AnalyticsTracker,
  private val packagesInteractor: DeliveryInfo,
) : BaseViewModel<LorroTraViewState, UiAction, ViewState>(
  initialState = LorroTraViewState(),
  screenKey = "LorroTraScreenStateKey",
) {

  private val statusFlow: MutableStateFlow<UnloadingAction?> = MutableStateFlow<UnloadingAction?>(null)
  private val routeIdFlow: MutableStateFlow<String?> = MutableStateFlow<String?>(null)

  override suspend fun onStart() {
    refreshRoute(packagesInteractor, shipmentRepository, {}, { _ -> })
    combineAndCollect(
      packagesInteractor.observeRoute(),
      FeatureToggles.observe(Feature.DEPART_FROM_ROUTE),
      FeatureToggles.observe(Feature.ATTACH_PHOTO),
      packagesInteractor.observeShipment(routeArgs.shipmentId),
    ) { route, departFromRoute, attachPhoto, shipment ->
      routeIdFlow.value = route?.id
      updateState { copy(routeId = route?.id, listState = DisplayMode.DISPLAY) }
    }
  }

  override suspend fun handleEvent(event: UiAction) {
    when (event) {
      is OnClickItem -> {
        val shipment = packagesInteractor.getCurrentRoute()?.currentPoint?.shipments
          ?.firstOrNull { it.id == routeArgs.shipmentId }
        val operation = shipment?.toShipmentOperation()?.operation ?: LoadOperation.UNLOAD
        val item = event.item
        navigator.navigate(
          PackageDetailsScreen(
            routeArgs.shipmentId,
            item.packageId,
            !item.isProcessed,
            operation,
            routeArgs.isReturn,
          ),
        )
      }
      FinishButtonClick -> when (statusFlow.value) {
        UnloadingAction.OPEN_SHIPMENT -> openShipmentStep()
        UnloadingAction.DEPART_FROM_ROUTE -> {
          val routeId = routeIdFlow.value
          if (routeId != null) {
            val shipmentId = routeArgs.shipmentId
            val onDeparted: suspend () -> Unit = { openScanUnloading() }
            departFromRoute(
              routeId,
              packagesInteractor,
              shipmentRepository,
              shipmentId,
              { onDeparted() },
              { _ -> },
            )
          }
        }
        UnloadingAction.COMPLETE_UNLOADING -> finishUnloading()
        null -> Unit
      }
      is ProblemsButtonClick -> showBottomSheet(
        title = SupportTexts.SomethingWentWrong,
        icon = IconType.WARNING,
        type = SheetType.WARNING,
        primaryButtonText = SupportTexts.WriteToSupportButton,
        tag = "ContactSupportBS",
        onPrimaryClick = { navigator.openSupportChat() },
        secondaryButtonText = ButtonText.Cancel,
      )
      else -> Unit
    }
  }

  private suspend fun openScanUnloading() {
    val recipient = packagesInteractor.getCurrentRoute()?.currentPoint?.shipments
      ?.firstOrNull { it.id == routeArgs.shipmentId }?.recipient
    // Customers and pickup points get the client scan flow, every other recipient the warehouse one
    val target = if (recipient?.type == RecipientType.CUSTOMER || recipient?.type == RecipientType.TSPP) {
      val recipientId = recipient.id ?: ""
      ScanUnloadingClient(recipientId, packagesInteractor.getCurrentRoute()?.id ?: "")
    } else {
      val recipientId = recipient?.id ?: ""
      ScanUnloadingWarehouse(
        officeId = recipientId,
        routeId = packagesInteractor.getCurrentRoute()?.id ?: "",
        selectionMode = SelectionMode.SELECTABLE,
      )
    }
    navigator.execute(OpenFlowCommand(ScanUnloadingScreen(target)))
  }

  suspend fun finishUnloading() {
    val route = packagesInteractor.getCurrentRoute() ?: return
    val point = route.currentPoint ?: return
    val shipment = point.shipments.firstOrNull { it.id == routeArgs.shipmentId } ?: return
    completeUnloading(
      route.id,
      routeArgs.shipmentId,
      shipmentRepository,
      packagesInteractor,
      { openShipmentStep() },
      { _ -> },
      listOf(shipment.toShipmentOperation()!!.operation),
    )
  }

  suspend fun openShipmentStep() {
    val point = packagesInteractor.getCurrentRoute()?.currentPoint ?: return
    val shipment = point.shipments.firstOrNull { it.id == routeArgs.shipmentId } ?: return
    if (shipment.requiresPhoto()) {
      navigator.navigate(AttachPhotoScreen(routeArgs.shipmentId), NavigationMode.REPLACE)
      return
    }
    navigator.navigate(ShipmentReturnScreen(routeArgs.shipmentId))
  }
}
