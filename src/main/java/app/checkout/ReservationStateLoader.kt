/*
 * Picks the screen to open from the reservation state. loadReservation syncs the session, reads
 * the task state only when isScToScQueueEnabled is set, then fetches the reservation. That result
 * chooses among delivery routing, the auth screen, an error notification and a location-disabled
 * dialog. In the delivery branch, the transport request type, the header's active shipment flag
 * and the reserve status are checked in order, and the first match navigates and returns. The
 * onFail callback gets true at the start and false when loading ends in an error or a disabled
 * location.
 */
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
import app.fuel3.SessionSyncer
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.logging.Log2
import app.navigation.navigateTo
import app.model3.SuccessResult
import app.request2.SyncRepository
import settings.SettingsStore
import app.transport2.CommercialTR
import app.transport2.RequestType
import app.welnovan.BrivoDexScreenObject
import app.welnovan.ReserveScreen
import app.settings.SettingsHolder
import app.ui.common2.UiHelper
import app.label.ActionType
import app.label.ActionType2
import app.label.Level2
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
    private val settingsHolder: SettingsHolder,
    private val sessionSyncer: SessionSyncer,
) {

    /**
     * deepLink is passed to each navigateTo call in the delivery branch; the early status screens
     * and the auth screen go through handleEffect without it.
     */
    suspend fun loadReservation(deepLink: String? = null, onFail: (suspend (value: Boolean) -> Unit)? = null) {
        onFail?.invoke(true)
        // The delivery is stored as the task's start (Contact) stores it: the unloading and the trip's completion read it.
        runCatching { sessionSyncer.sync() }.onFailure { Log2.e("ReservationStateLoader sync: $it") }
        // Fallback id for a reservation without a header. Because it is 0, such a reservation
        // fails every headerId check and reaches task selection, unless the transport request
        // check below matches first.
        val shipmentHistoryId = 0L

        // Without the queue setting taskState stays null, so the two early exits and the RESERVED
        // branch below cannot match.
        val taskState = if (settingsHolder.current().isScToScQueueEnabled) syncRepository.fetchTaskState(remoteDataSource) else null

        // These two statuses return before fetchReservation runs, so they take precedence over any
        // delivery data.
        if (taskState?.reserveStatus == ReserveStatus.RESERVE_REQUEST) {
            navigator.handleEffect(ReserveRequestScreen(taskState.timeLeft))
            return
        }
        if (taskState?.reserveStatus == ReserveStatus.GATE_PROBLEM) {
            navigator.handleEffect(ReserveGateProblemScreenObject.INSTANCE)
            return
        }

        val reservationResult = fetchReservation(
            lazyComponents,
            cashOrderSyncer
        )

        when (reservationResult) {
            is DeliveryOption<*> -> {

                // A null payload gives a null header, which drops headerId to the 0 fallback.
                val header = reservationResult.data as DeliveryHeader?
                val headerId = header?.id ?: shipmentHistoryId

                // Example: a header with id 42 looks up the transport request for 42, and a
                // missing header looks up 0.
                val transportRequestData = fetchTransportRequest(headerId, fetchConfig)

                if (transportRequestData != null
                    && transportRequestData.requestType in listOf(
                        RequestType.COMMERCIAL,
                        RequestType.DISTILLATION,
                        RequestType.MAINTENANCE
                    )
                ) {

                    // The load runs on the IO dispatcher. A non-success result, a null value, or a
                    // missing or empty docs list all collapse to null.
                    val result =
                        withContext(Dispatchers.IO) {
                            fetchConfig.loadCommercialTransportRequest(transportRequestData.transportRequestId)
                        }
                            .let { if (it is SuccessResult) it.value as CommercialTR? else null }
                            ?.takeIf { it.commercialRequestData?.docs?.isNotEmpty() == true }

                    // Only a commercial request with documents opens its own screen; every other
                    // outcome falls back to task selection, and the branch returns either way so
                    // no header checks run.
                    if (result != null) {
                        navigateTo(navigator, QuateVelStaff(result.transportRequestId), deepLink)
                    } else navigateTo(navigator, SelectionTaskStaff(null, null, 5), deepLink)
                    return
                }

                if (headerId != 0L && header?.hasActiveShipment == true && taskState?.reserveStatus in listOf<ReserveStatus>()) {
                    navigateTo(navigator, BrivoDexScreenObject.INSTANCE, deepLink)
                    return
                }

                // With an active shipment, a RESERVED status shows the reserve screen with the
                // time left instead of loading.
                if (headerId != 0L && header?.hasActiveShipment == true && taskState?.reserveStatus == ReserveStatus.RESERVED) {
                    navigateTo(navigator, ReserveScreen(taskState.timeLeft), deepLink)
                    return
                }
                // An active shipment without RESERVED status opens loading, and each refuel flag
                // the header leaves null is passed as false.
                if (headerId != 0L && header?.hasActiveShipment == true) {
                    val destination = ScToScLoadingStaff(
                        headerId,
                        header.routeId,
                        header.needRefuelSrc ?: false,
                        header.needRefuelDst ?: false,
                        header.needRefuelOnRoute ?: false
                    )
                    navigateTo(navigator, destination, deepLink)
                    return
                }
                // A non-zero header id without an active shipment goes to unloading.
                if (headerId != 0L) {
                    navigateTo(navigator, ScToScUnloadingStaff(), deepLink)
                    return
                }
                navigateTo(navigator, SelectionTaskStaff(null, null, 5), deepLink)
            }

            AuthOption -> {
                // onFail is not called again on this path.
                navigator.handleEffect(Auth.INSTANCE)
            }

            is OnError -> {
                // The attempt ends here: onFail gets false, then the title, message and raw text
                // are posted as a notification with no code.
                onFail?.invoke(false)

                UiHelper.postNotification(
                    message = reservationResult.message,
                    source = reservationResult.title,
                    code = null,
                    rawMessage = reservationResult.errorRaw
                )
            }

            is LocationDisabledOption -> {
                onFail?.invoke(false)
                // Confirm reruns the whole load with the same onFail but no deep link, so onFail
                // gets true again before the retry's outcome.
                UiHelper.postLocationDisabledDialog(
                    title = ActionType2.Empty,
                    subtitle = Level2.NoDataFromServer,
                    confirmText = ActionType.Update,
                    onConfirm = { loadReservation(onFail = onFail) }
                )
            }
        }
    }
}
