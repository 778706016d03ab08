package app.loyalty.model

import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.DynamicQrModel
import app.input.ResponseMapper
import app.navigation3.ReturnsUnloadingHandshakeScreen
import app.request2.SyncRepository
import app.ui.util.AppHelpers
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import kotlinx.coroutines.flow.first

/**
 * The returns handover at the sorting centre (ReturnsUnloadingHandshakeScreen), which the PUP-to-SC
 * unloading list opens once its unloading request is made (ComponentFactory kind 3; its bodies
 * ComposableScreenFactory.2 kind 24 and ScreenLambda case 26). It shows the task (the route's
 * prileRiaId, the list's delivery), the boxes handed over (the list gives their total count in the
 * route's string field, qr), the route number and warehouse address of the stored delivery, and the
 * gate's dynamic QR (GET tender/v1/qr/v2, the code made from its seed, as the loadings do), with a
 * progress while it loads. No action is handled: no file says what the screen sends back.
 */
class LoyaltyUseCase(
    screen: ReturnsUnloadingHandshakeScreen,
    private val cashOrderSyncer: CashOrderSyncer,
    @Suppress("UNUSED_PARAMETER") syncStore: SyncStore,
    private val syncRepository: SyncRepository,
) : BaseViewModel<ReturnsUnloadingHandshakeViewState>(
    ReturnsUnloadingHandshakeViewState(
        boxCount = screen.qr.toIntOrNull() ?: 0,
        taskNumber = screen.prileRiaId.toString(),
        routeNumber = null,
        qr = null,
        warehouseAddress = null,
        isQrShownProgress = true,
    ),
    stateKey = "ReturnsUnloadingHandshakeScreenStateKey",
) {
    override suspend fun onCreate() {
        super.onCreate()
        val delivery = cashOrderSyncer.fetchState()
        updateState { copy(routeNumber = delivery?.routeId?.toString(), warehouseAddress = delivery?.warehouseAddress) }
        ResponseParser.execute(
            request = { syncRepository.getDynamicQr() },
            onError = { updateState { copy(isQrShownProgress = false) } },
            onSuccess = { answer ->
                val qr = AppHelpers.dynamicQrCodes(ResponseMapper(27).invoke(answer) as DynamicQrModel).first()
                updateState { copy(qr = qr, isQrShownProgress = false) }
            },
        )
    }

    override suspend fun handleEvent(event: UiAction) = Unit
}
