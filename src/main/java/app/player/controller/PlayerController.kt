/*
 * Drives a loading flow and a follow-up selection screen. runLoadingFlow marks the map as loading,
 * fetches locations, flushes and resets shared sources, then either opens staff selection or calls
 * refreshPlaybackInfo before posting a success toast. handleRejectTask sends the reject request
 * only when none is active and reruns the loading flow on success. refreshPlaybackInfo reads
 * main-screen and shift data on the IO dispatcher and builds a driver-to-driver state only when
 * every condition holds.
 */
package app.player.controller

import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.claims.ClaimsCategory
import app.common.state.StateCache
import app.connectivity.LoadingDataSource
import app.context.CoroutineLauncher
import app.brirenia.LazyStateHolder
import app.brirenia.collect
import app.dispatch.endpoints.ServiceHolder
import app.dispatch.endpoints.updateShiftStatus
import app.welnovan.SelectionTask
import app.welnovan.SelectionTaskStaff
import app.clientgateway.entities.MainScreenResponse
import app.quatalio.flow.NoneOption
import app.quatalio.flow.EldaRo
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.model.TransferType
import app.model3.SuccessResult
import app.office.store.BoxesProvider
import app.request2.SyncRepository
import app.request3.RequestType
import app.session2.MapMode
import app.shift2.ShiftDomain
import app.support.Clock2
import app.ui.common2.UiHelper
import app.variant.Variant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import session.ConnectLambda
import settings.SettingsStore
import app.icons3.Flows
import status.DocumentStatus

class PlayerController(
    val stateStore: Navigator,
    val configRepository: SyncRepository,
    val playerGateway: LocationRepository,
    val stateMachine: SyncStore,
    val loadingUseCase: RemoteDataSource,
    val sessionManager: LoadingDataSource,
    val coroutineScope: SettingsStore,
    val trackInfoProvider: BoxesProvider,
    val analyticsTracker: ServiceHolder,
    val errorReporter: LazyStateHolder,
) {

    suspend fun runLoadingFlow() {
        ConnectLambda.sessionState.update { it.copy(mapMode = MapMode.LOADING) }
        // A null result stops here, before the flush, the resets and the toast.
        val transfer = playerGateway.getLocations() ?: return
        loadingUseCase.flush()
        stateMachine.sendToSources(arrayOf(
            TransferType.PupToScLoading,
            TransferType.ScToPupLoading,
            TransferType.ScToPupReturnLoading,
            TransferType.ScToPupUnloading,
        ))
        sessionManager.reset()
        Flows.resetGateReserveState(coroutineScope)
        // Only an explicit true takes the staff branch; missing info or false goes to
        // refreshPlaybackInfo.
        if (transfer.info?.isDriverEmployeeNotLastMile == true) {
            stateStore.handleEffect(SelectionTaskStaff(null, null, 5))
        } else {
            refreshPlaybackInfo()
        }
        UiHelper.postToastMessage(
            message = WaybillStatusEvent.FinishedSuccess,
            icon = ClaimsCategory.SUCCESS,
            iconStyle = Variant.SUCCESS,
        )
    }

    suspend fun handleRejectTask() {
        // Skipped while this request already has an active state, so a second call during one
        // sends nothing.
        if (!StateCache.hasActiveState(RequestType.REQUEST_REJECT_TASK)) {
            // Errors are ignored, and a returned-delivery-info outcome refreshes the selection
            // state instead of rerunning the whole loading flow.
            CoroutineLauncher.request(
                request = RequestType.REQUEST_REJECT_TASK,
                onSuccess = { runLoadingFlow() },
                onError = { },
                onDeliveryInfoReturned = { _, _ -> refreshPlaybackInfo() },
            )
        }
    }

    suspend fun refreshPlaybackInfo() {
        val locationId = playerGateway.getLatestLocation()?.toString().orEmpty()
        // True only for a SuccessResult wrapping a MainScreenResponse with isRentalDriver true;
        // any other result counts as false.
        val isPup = (withContext(Dispatchers.IO) {
            errorReporter.collect()
        } as? SuccessResult)?.value.let { it as? MainScreenResponse }?.isRentalDriver == true

        val shiftDomain = (withContext(Dispatchers.IO) {
            analyticsTracker.updateShiftStatus(locationId)
        } as? ShiftDomain)
        val srcOfficeId = shiftDomain?.srcOfficeId?.toLong()
        // False when the shift lookup did not return a ShiftDomain or its status is not a
        // DocumentStatus entry.
        val status = shiftDomain?.shiftStatus in DocumentStatus.entries

        val driverToDriverState =
            if (isPup && srcOfficeId != null && status && Clock2.isFresh(configRepository, loadingUseCase))
                EldaRo(
                    taskId = playerGateway.isEnabled(),
                    isFailedTask = false,
                    officeId = srcOfficeId,
                    warehouseAddress = trackInfoProvider.getWarehouse(srcOfficeId)?.address.orEmpty(),
                )
            else NoneOption

        // A SelectionTask is emitted on every call, carrying NoneOption when any condition fails.
        stateStore.handleEffect(SelectionTask(driverToDriverState))
    }
}
