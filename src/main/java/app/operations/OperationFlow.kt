package app.operations

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.fetch.FetchConfig
import app.launchmode.Navigator
import app.loyalty.model.ReturnsUnloadingHandshakeViewState
import app.navigation3.ReturnsUnloadingHandshakeScreen

/**
 * The returns handover at the sorting centre (ReturnsUnloadingHandshakeScreen), which the PUP-to-SC
 * unloading list opens once its unloading request is made (ComponentFactory kind 0). It shows the
 * task (the route's prileRiaId, the list's delivery) and the boxes handed over: the list gives their
 * total count in the route's string field, qr. The state's QR code, route number and warehouse
 * address stay unset, and no action is handled: no file says where they come from or what the
 * screen sends ([navigator] and [fetchConfig] are what the kind hands over).
 */
class OperationFlow(
    screen: ReturnsUnloadingHandshakeScreen,
    @Suppress("unused") private val navigator: Navigator,
    @Suppress("unused") private val fetchConfig: FetchConfig,
) : BaseViewModel<ReturnsUnloadingHandshakeViewState>(
    ReturnsUnloadingHandshakeViewState(
        boxCount = screen.qr.toIntOrNull() ?: 0,
        taskNumber = screen.prileRiaId.toString(),
        routeNumber = null,
        qr = null,
        warehouseAddress = null,
        isQrShownProgress = false,
    ),
    stateKey = "ReturnsUnloadingHandshakeScreenStateKey",
) {
    override suspend fun handleEvent(event: UiAction) = Unit
}
