/*
 * Runs one of several view-model jobs as a suspend function, chosen by the integer fixed at
 * construction. Some branches are single calls; others wait and then reload, or loop on a shared
 * screen flag or a sync setting until it turns off. Each loop checks its condition only before a
 * pass, so a stop takes effect after the current delay ends.
 */
package app.coroutine8

import app.connectivity.PermissionChecker
import app.connectivity.ReturnQrPoller
import app.courier.model.ReturnQrStatus
import app.delivery.DeliveryIds
import app.flowmap.MappedFlow
import app.gesture.Permission
import app.logging.Log2
import app.newsfeed.StateUpdateLambda
import app.permission.PermissionKind
import app.routesync.RouteSync
import app.screenstate.UnloadingScreenState
import app.stateflow.StateFieldFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Background jobs of [ScToPupUnloadingViewModel]; [kind] selects which one runs.
 */
class UnloadingSuspendLambda(
    private val viewModel: ScToPupUnloadingViewModel,
    // The block runs in the caller's coroutine, so the completion is not kept.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * The argument is ignored; the result is Unit for every kind except 2.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> viewModel.loadSavedLocation()
            1 -> {
                // Suspends until an id arrives through the event sender; an empty id leaves the
                // logger unstarted.
                val deliveryId: Long = DeliveryIds.awaitId(viewModel.eventSender, 5)
                Log2.debug("ScToPupUnloadingViewModel deliveryId=$deliveryId")
                if (!DeliveryIds.isEmpty(deliveryId)) {
                    viewModel.logger.start(deliveryId)
                }
            }
            // Suspends until the mapped state flow emits, then returns that first value as the
            // result.
            2 -> return MappedFlow(8, StateFieldFlow(viewModel.uiState, 22)).first()
            3 -> {
                viewModel.setSearchQuery("")
                viewModel.updateState(StateUpdateLambda(2, null, 14))
            }
            4 -> {
                viewModel.updateState(StateUpdateLambda(2, null, 17))
                // The reload runs only after 15 seconds, so cancelling during the wait skips it.
                delay(15000L)
                viewModel.reloadData()
            }
            5 -> {
                // Polls every 10 s while the unloading screen is active.
                while (UnloadingScreenState.isActive) {
                    // After the status becomes scanned, each 10 s pass tracks a scan instead of
                    // polling, until the screen flag turns off.
                    if (viewModel.returnQrStatus.value == ReturnQrStatus.RETURN_QR_STATUS_SCANNED) {
                        viewModel.analyticsLogger.trackScan(viewModel.uiState.value.id, viewModel.returnQrId)
                    } else {
                        ReturnQrPoller.poll(
                            viewModel.cacheRepository,
                            viewModel.eventSender,
                            viewModel.courierRepository,
                            viewModel.sessionRepository,
                            viewModel.deliveryRepository,
                            viewModel.currentRoute
                        )
                    }
                    delay(10000L)
                }
            }
            6 -> {
                while (UnloadingScreenState.isActive) {
                    PermissionChecker.check(viewModel.cacheRepository, viewModel.sessionRepository, viewModel.eventSender)
                    delay(10000L)
                }
            }
            7 -> {
                // The settings object is read once, but isEnabled is checked again before each
                // pass.
                val syncSettings = viewModel.syncSettings
                // Syncs the route once a minute while syncing is enabled.
                while (syncSettings.isEnabled()) {
                    RouteSync.syncRoute(viewModel.currentRoute, syncSettings, viewModel.syncClient)
                    delay(60000L)
                }
            }
            8 -> viewModel.logger.stop()
            9 -> {
                viewModel.updateState(StateUpdateLambda(2, null, 24))
                // loadJob may be null, and then only the state update happens.
                viewModel.loadJob?.invoke()
            }
            10 -> viewModel.reloadData()
            11 -> viewModel.logger.setActive(false)
            else -> try {
                // Any unmatched kind, including negative ones, runs the location-permission
                // action.
                Permission.withPermission(
                    PermissionKind.LOCATION,
                    viewModel.cartState,
                    null,
                    UnloadingActionLambda(viewModel, null, 4)
                )
            } finally {
                // Runs even when the permission call throws or is cancelled, so collectJob is
                // always cleared.
                viewModel.collectJob = null
            }
        }
        return Unit
    }
}
