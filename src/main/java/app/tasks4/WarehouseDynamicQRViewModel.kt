package app.tasks4

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.cart.model.LoadOperation
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.AnalyticsTracker
import app.caldarel.WarehouseDynamicQRScreen
import app.delivery.util.ActionList
import app.delivery.util.AppUtils
import app.welnovan.NotificationCenter
import app.quatalio.flow.LoadMode
import app.quatalio.flow.NotificationCenterSteps
import app.favorites.ActionSuspendLambda
import app.label.LoadingEvent
import app.launchmode.Navigator
import app.repository.StoreRepository
import clock.ClockProvider
import initload.InitLoadAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.brightness.BrightnessController as LoaderController
import qrdata.QrDataHolder
import app.actions.ActionSource
import swipe.SwipeLeftEvent
import swipe.SwipeRightEvent
import tapevents.PrimaryTapEvent
import tapevents.SecondaryTapEvent
import tapevents.TertiaryTapEvent

/**
 * Screen model for the warehouse dynamic QR step. The navigation step picks both the initial title
 * and whether requests are sent as load or unload operations.
 */
class WarehouseDynamicQRViewModel(
    private val navArgs: WarehouseDynamicQRScreen,
    private val navigator: Navigator,
    private val warehouseRepository: AnalyticsTracker,
    private val qrService: StoreRepository,
    private val resourceProvider: ClockProvider,
    private val eventBus: LoadingDataSource,
    private val preferences: PermissionChecker,
    actionSource: ActionSource,
    private val loader: LoaderController,
) : BaseViewModel<WarehouseDynamicQRViewState>(
    WarehouseDynamicQRViewState(
        isScreenLoading = true,
        title = if (navArgs.step == LoadMode.UNLOAD) LoadingEvent.UnloadReturnTitle else LoadingEvent.LoadTitle,
    ),
    stateKey = "WarehouseDynamicQRScreenStateKey"
)  {

    // Guard flags so that a load and a reject request never run at the same time
    private val isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isRejectingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Exhaustive over LoadMode, so a new mode fails to compile here until it is mapped to an
     * operation.
     */
    private val action: LoadOperation = when (navArgs.step) {
        LoadMode.LOAD -> LoadOperation.LOAD
        LoadMode.UNLOAD -> LoadOperation.UNLOAD
    }

    init {

        viewModelScope.launch(
            block = InitLoadAction(this, null, 3)
        )
    }

    /**
     * Stops the loader while the screen is not visible. onStart restarts it, so stop and start
     * must stay paired.
     */
    override suspend fun onStop()  {
        loader.restore()
    }

    override suspend fun onStart() {
        loader.maximize()

        // These coroutines run in the screen context, not in viewModelScope, so they follow the
        // screen's lifetime rather than the view model's.
        CoroutineScope(screenJob).launch(
            block = PointActionSuspendLambda(this, null, 0)
        )
        CoroutineScope(screenJob).launch(
            block = PointActionSuspendLambda(this, null, 1)
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        when(event) {
            is PrimaryTapEvent -> checkAndLoad()
            is SecondaryTapEvent -> checkAndUnload()
            is TertiaryTapEvent -> updateState { copy(progressQr = true) }
            is SwipeRightEvent -> navigator.handleEffect(
                NotificationCenter(NotificationCenterSteps.Support)
            )
            is SwipeLeftEvent -> updateState { copy(bottomSheetState = null) }
        }
    }

    private suspend fun checkAndLoad()  {
        // Each tap is dropped while either request is in flight, so a double tap or a tap on the
        // other action sends nothing.
        if (isLoadingFlow.value || isRejectingFlow.value) {
            return
        }
        val currentState = state.value
        // Loading is not allowed until the screen has finished loading and a QR image exists.
        if (currentState.isScreenLoading || currentState.isQrBase64Empty()) {
            return
        }
        isLoadingFlow.value = true
        try {
            val summary = qrService.getSummary()
            // A missing summary or a refused QR request ends the call silently. The finally block
            // still clears the flag.
            if (summary == null ||
                !ActionList.canRequestQr(QrDataHolder.dynamicQrData,
                    summary.id,
                    navArgs.warehouseId,
                    action,
                )) {
                return
            }
            ResponseParser.processShipment(
                shipmentId = summary.id,
                warehouseId = navArgs.warehouseId,
                warehouseApi = warehouseRepository,
                warehouseRepository = qrService,
                onSuccess = ActionSuspendLambda(this, null, 13),
                onError = TaskSuspendLambda(2, null, 0),
                action = ActionList.forOperation(action),
            )
        } finally {
            // The flag is cleared in finally so that an exception or an early return cannot leave
            // both actions blocked.
            isLoadingFlow.value = false
        }
    }

    private suspend fun checkAndUnload()  {
        // Unlike loading, unloading does not require a QR image to be present.
        if (isRejectingFlow.value || isLoadingFlow.value || state.value.isScreenLoading) {
            return
        }
        isRejectingFlow.value = true
        try {
            val summary = qrService.getSummary()
            val shipmentId = summary?.id ?: return
            AppUtils.createQrCode(
                warehouseId = navArgs.warehouseId,
                shipmentId = shipmentId,
                warehouseApi = warehouseRepository,
                warehouseRepository = qrService,
                action = action,
            )
        } finally {
            isRejectingFlow.value = false
        }
    }
}
