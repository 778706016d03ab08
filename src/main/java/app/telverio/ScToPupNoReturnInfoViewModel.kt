/*
 * Runs the screen shown at a pickup point when there are no returns to unload. It lets the driver
 * scan a location QR code or type a pin code by hand, and it logs analytics for the pin and
 * support clicks. The shared CurrentDeliveryInfo.currentDelivery flow feeds two collectors: the
 * init one checks the geo zone, and the onStart one copies the route and prileria ids into state.
 * handleEvent turns each UI action into navigation, a state copy, or a pin submission through
 * SyncRepository.
 */
package app.telverio

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.navigation3.NoReturnsInfoScreen
import app.navigation3.ScanLocationQrCodeScreen
import app.launchmode.Navigator
import app.jallavik.AnalyticsTracker
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.request2.SyncRepository
import app.pin.OnChangePinNumberByHand
import app.pin.OnClickCheckHandInputCode
import app.welnovan.NotificationCenter
import app.quatalio.flow.WelnoVanStep
import app.cart.model.TaskType
import delivery.CurrentDeliveryInfo
import pincode.OnEnterPinCodeClick
import tasks.doWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * officeData supplies the officeId that the geo zone check and both analytics events use.
 */
class ScToPupNoReturnInfoViewModel(
    private val officeData: NoReturnsInfoScreen,
    private val router: Navigator,
    private val analyticsSource: AnalyticsTracker,
    private val loadUseCase: CashOrderSyncer,
    private val dataSource: SyncRepository,
    private val repository: LocationRepository

) : BaseViewModel<ScToPupNoReturnInfoViewState>(
    ScToPupNoReturnInfoViewState(), stateKey = "ScToPupNoReturnInfoScreenStateKey"
) {

    init {
        // This collector runs in viewModelScope, so it lasts as long as the view model, not just
        // the screen.
        viewModelScope.launch {
            loadAndUpdateGeoData()
        }
    }

    override suspend fun onStart() {
        // The route and prileria collector runs in a scope built from screenJob, not
        // viewModelScope, so its lifetime follows that context; each call starts another
        // collector.
        CoroutineScope(screenJob).launch {
                loadRouteId()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnScanQrCodeClick -> {
                // With no current delivery, the click is ignored and nothing navigates.
                val stateSnapshot = CurrentDeliveryInfo.currentDelivery.value ?: return
                router.navigate(ScanLocationQrCodeScreen(stateSnapshot.selectedItem, stateSnapshot.prileRiaId, stateSnapshot.isAvia, stateSnapshot.routeId))
            }

            is OnClickCheckHandInputCode -> {
                // Typed text comes from the event here, not from inputPinByHand in state.
                checkHandInputCode(event.input)
            }

            is OnChangePinNumberByHand -> {
                // Only stores the typed text; nothing is checked or submitted until
                // OnClickCheckHandInputCode.
                updateState {
                    copy(
                        inputPinByHand = event.qrNumber
                    )
                }
            }

            is OnEnterPinCodeClick -> {
                // user_id is filled from the repository's last update time and prileria_id from
                // the syncer's timestamp; missing location info becomes the string "null" through
                // toString().
                val params = mapOf<String,String>(
                    "user_id" to repository.getLastUpdateTime().toString(),
                    "driver_id" to repository.getLocations()?.info?.driverId.toString(),
                    "supplier_id" to repository.getLocations()?.info?.supplierId.toString(),
                    "employee_id" to repository.getLocations()?.info?.driverEmployeeId.toString(),
                    "prileria_id" to loadUseCase.fetchTimestamp().toString(),
                    "office_id" to officeData.officeId.toString()
                )
                // The same params are also printed to standard output before they are logged.
                println("📊 Analytics Event: pup_unload_no_geo_enter_pin_code_click with params: $params")
                analyticsSource.wbAnalytics.value.logEvent("pup_unload_no_geo_enter_pin_code_click", params)
                // Setting this flag switches the screen into its pin code input mode.
                updateState { copy(
                    isInputCodeScreenState = true
                ) }
            }

            is OnCodeSupportClick -> {
                // Builds the same parameter set as the pin code click, so the two events can be
                // compared field by field.
                val params = mapOf<String,String>(
                    "user_id" to repository.getLastUpdateTime().toString(),
                    "driver_id" to repository.getLocations()?.info?.driverId.toString(),
                    "supplier_id" to repository.getLocations()?.info?.supplierId.toString(),
                    "employee_id" to repository.getLocations()?.info?.driverEmployeeId.toString(),
                    "prileria_id" to loadUseCase.fetchTimestamp().toString(),
                    "office_id" to officeData.officeId.toString()
                )
                println("📊 Analytics Event: pup_unload_no_geo_code_support_click with params: $params")
                analyticsSource.wbAnalytics.value.logEvent("pup_unload_no_geo_code_support_click", params)
                // The support step is keyed by this screen's state key and tagged as a
                // FROM_WAREHOUSE task.
                router.handleEffect(NotificationCenter(
                    step = WelnoVanStep(
                        screenKey = "ScToPupNoReturnInfoScreenStateKey",
                        taskType = TaskType.FROM_WAREHOUSE
                    )
                ))
            }

        }
    }

    // Submits a hand-typed pin code for the current delivery, if there is one
    suspend fun checkHandInputCode(input: String) {
        // Empty input returns at once, without touching the loading flag or the repository.
        if (input.isNotEmpty()){
            // The delivery is read once, at call time; with no delivery the input is dropped.
            CurrentDeliveryInfo.currentDelivery.value?.let { delivery ->
                doWork(
                    block = {
                        dataSource.submitPinCode(delivery, input)
                    },
                    onStart = { updateState { copy(isLoading = true) } },
                    onFinish = { updateState { copy(isLoading = false) } }
                )
            }
        }
    }

    // --- Helpers ---
    private suspend fun loadRouteId() {
        // Null deliveries are skipped, so routeId and prileriaId keep the last non-null delivery's
        // values.
        CurrentDeliveryInfo.currentDelivery.collect { state ->
            if (state != null) {
                // A null routeId stays null, while prileRiaId is always turned into a string.
                updateState {
                    copy (
                        routeId = state.routeId?.toString(),
                        prileriaId = state.prileRiaId.toString()
                    )
                }
            }
        }
    }

    private suspend fun loadAndUpdateGeoData(){

        // The emitted value is not used. The current value is read again on the next line instead.
        CurrentDeliveryInfo.currentDelivery.collect {
            // return@collect skips only this emission, so collecting goes on.
            val delivery =  CurrentDeliveryInfo.currentDelivery.value ?: return@collect
            // Each emission whose delivery has no unloadedInfo starts another geo check after a
            // 500 ms delay.
            if (delivery.unloadedInfo == null){
                delay(500)
                getGeoErrorType()
            }
        }
    }

    private suspend fun getGeoErrorType() {
            // An error only clears isLoading and keeps any earlier geoErrorType. A success sets
            // geoErrorType and leaves isLoading as it was.
            dataSource.isGeoZoneActual(officeData.officeId).fold(
                onError = {
                    updateState { copy(isLoading = false) }
                },
                onSuccess = { result ->
                    updateState { copy(geoErrorType = result) }
                }
            )
    }
}
