/*
 * Drives the staff transport request screen, keeping StaffTransportRequestViewState under a fixed
 * state key and reacting to UI intents. onStart launches the 30-second waybill polling loop of
 * TransportRequestPoller case 2 and an ArrivalSelectionLambda body. handleEvent opens the
 * add-assistant screen, refetches the store, or runs a readiness check. When the check succeeds,
 * RoundTripAcceptDialogContinuation case 1 may call back into takeTransportRequest.
 * takeTransportRequest sends the take request, with a TripStatePoller passed as the request body,
 * and hands success to ArrivalSelectionLambda.
 */
package app.transport3

import appstate.TransportFlows
import arrival.ArrivalSelectionLambda
import lorvotor.LorvoTorStoreRepository
import app.fetch.FetchConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.request.executeRequest
import app.pages.PageCache
import app.request3.RequestType
import app.navigation3.AddAssistantScreen
import app.navigation3.StaffTransportRequestScreen
import settings.SettingsStore
import app.checkout.SubscriptionRouter
import app.request2.SyncRepository
import app.violations.ScopedTaskHost
import app.waybill.TripStatePoller
import app.coroutines3.WaybillReadyNotifier

internal class StaffTransportRequestViewModel(
    screen: StaffTransportRequestScreen,
    val router: Navigator,
    val sessionStore: LorvoTorStoreRepository,
    val navigationHelper: FetchConfig,
    val dispatcher: SettingsStore,
    val pollingSource: SyncRepository,
    val requestFlow: LocationRepository,
    val errorHandler: ScopedTaskHost,
    val retryPolicy: PageCache,
    val retryDelayer: SubscriptionRouter,
    val eventBus: WaybillReadyNotifier
) : BaseViewModel<StaffTransportRequestViewState>(StaffTransportRequestViewState(), "StaffTransportRequestScreenStateKey") {


    companion object {
    const val DEFAULT_CODE = 0

    }

    override suspend fun onStart() {
        // Both coroutines are children of screenJob, so cancelling that job stops them, and the
        // polling loop never ends by itself.
        CoroutineScope(screenJob).launch(block = TransportRequestPoller(this, 2))
        CoroutineScope(screenJob).launch(block = ArrivalSelectionLambda(this, null, 19))
    }

    override suspend fun handleEvent(viewIntent: UiAction) {
    when (viewIntent) {
        OpenAddAssistant -> {
            router.navigate(AddAssistantScreen.INSTANCE)
        }
        Refresh -> {
            sessionStore.fetchStore()
        }
        CheckReady -> {
            // Once ready, case 1 either shows the round-trip dialog or takes the request without
            // auto-accept.
            eventBus.checkReadyState(requestPerms = true, onReady = RoundTripAcceptDialogContinuation(this, 1))
        }
        else -> {
        }
        }
    }

    suspend fun takeTransportRequest(isAutoAccept: Boolean) {
    // If either flow is null the call returns quietly and no request is sent.
    val transportRequestItem = TransportFlows.transportRequest.value ?: return
    val driverInfo = TransportFlows.driverModel.value ?: return
    // The taken request item is passed on to the success handler together with this view model.
    executeRequest(
        requestType = RequestType.REQUEST_TAKE_TRANSPORT_REQUEST,
        request = TripStatePoller(this, transportRequestItem, driverInfo, isAutoAccept, null, 2),
        onSuccess = ArrivalSelectionLambda(this, transportRequestItem, null, 20),
    )
    }

}
