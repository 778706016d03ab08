package app.checkout

import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.model.DeliveryHeader
import app.connectivity.DeviceInfo
import app.courier.model.ReserveStatus
import app.welnovan.QuateVelStaff
import app.welnovan.Auth
import app.welnovan.ReserveGateProblemScreenObject
import app.welnovan.ReserveRequestScreen
import app.welnovan.ScToScLoadingStaff
import app.welnovan.ScToScUnloadingStaff
import app.welnovan.SelectionTaskStaff
import app.delivery.util.fetchReservation
import app.delivery.util.fetchTaskState
import app.delivery.util.fetchTransportRequest
import app.fetch.FetchConfig
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.request2.SyncRepository
import settings.SettingsStore
import app.transport2.CommercialTransportRequest
import app.transport2.RequestType
import app.welnovan.EmitPendingContinuation
import app.welnovan.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReservationStateLoader(
    private val navigator: Navigator,
    private val lazyComponents: LazyComponents,
    private val syncStore: SyncStore,
    private val cashOrderSyncer: CashOrderSyncer,
    private val deviceInfo: DeviceInfo,
    private val settingsStore: SettingsStore,
    private val fetchConfig: FetchConfig,
    private val syncRepository: SyncRepository,
    private val remoteDataSource: RemoteDataSource,
    private val settingsHolder: SettingsHolder
) {

    suspend fun loadReservation(transportRequestId: String? = null, onFail: (suspend (value: Boolean) -> Unit)? = null) {
        onFail?.invoke(true)
        val shipmentHistoryId = 0L

        val taskState = if (settingsHolder.getConfig().enabled) syncRepository.fetchTaskState(remoteDataSource) else null

        if (taskState?.reserveStatus == ReserveStatus.RESERVE_REQUEST) {
            navigator.navigateWithToken(ReserveRequestScreen(taskState.timeLeft),transportRequestId)
            return
        }
        if (taskState?.reserveStatus == ReserveStatus.GATE_PROBLEM) {
            navigator.navigateWithToken(ReserveGateProblemScreenObject.INSTANCE,transportRequestId)
            return
        }

        val reservationResult = fetchReservation(
            lazyComponents,
            cashOrderSyncer
        )

        when (reservationResult) {
            is DeliveryOption<*> -> {

                val header = reservationResult.data as DeliveryHeader?
                val headerId = header?.id ?: shipmentHistoryId

                val transportRequestData = fetchTransportRequest(headerId, fetchConfig)

                if (transportRequestData != null
                    && transportRequestData.requestType in listOf(
                        RequestType.COMMERCIAL,
                        RequestType.DISTILLATION,
                        RequestType.MAINTENANCE
                    )
                ) {

                    val result =
                        withContext(Dispatchers.IO) {
                            fetchConfig.loadCommercialTransportRequest(transportRequestData.transportRequestId)
                        }
                            .let { if (it is SuccessResult<*>) it.data as CommercialTransportRequest? else null }
                            ?.takeIf { it.commercialRequestData?.docs?.isNotEmpty() == true }

                    if (result != null) {
                        navigator.navigateWithToken(QuateVelStaff(result.transportRequestId),transportRequestId)
                    } else navigator.navigateWithToken(SelectionTaskStaff(),transportRequestId)
                    return
                }

                if (headerId != 0L && header?.hasActiveShipment == true && taskState?.reserveStatus in listOf<ReserveStatus>()) {
                    navigator.navigateWithToken(EmitPendingContinuation,transportRequestId)
                    return
                }

                if (headerId != 0L && header?.hasActiveShipment == true && taskState?.reserveStatus == ReserveStatus.RESERVED) {
                    navigator.navigateWithToken(ErrorResult(taskState.timeLeft),transportRequestId)
                    return
                }
                if (headerId != 0L && header?.hasActiveShipment == true) {
                    val destination = ScToScLoadingStaff(
                        headerId,
                        header.routeId,
                        header.needRefuelSrc ?: false,
                        header.needRefuelDst ?: false,
                        header.needRefuelOnRoute ?: false
                    )
                    navigator.navigateWithToken(destination,transportRequestId)
                    return
                }
                if (headerId != 0L) {
                    navigator.navigateWithToken(ScToScUnloadingStaff(),transportRequestId)
                    return
                }
                navigator.navigateWithToken(SelectionTaskStaff(),transportRequestId)
            }

            AuthOption -> {
                navigator.navigateWithToken(Auth.INSTANCE,transportRequestId)
            }

            is OnError -> {
                onFail?.invoke(false)

                postNotificationWithDefaults(
                    type = NotificationType.ERROR,
                    message = reservationResult.message,
                    title = reservationResult.title,
                    logMessage = reservationResult.errorRaw
                )
            }

            is LocationDisabledOption -> {
                onFail?.invoke(false)
                postLocationDisabledDialog(
                    message = NoDataFromServer,
                    needWaitDelay = Empty,
                    positiveAction = Update,
                    logMessageOrKey = null,
                    singleResponse = { loadReservation(onFail = onFail) }
                )
            }
        }
    }
}
