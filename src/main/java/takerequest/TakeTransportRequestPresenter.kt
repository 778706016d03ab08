/*
 * Drives the screen for taking a transport request. A ConnectLambda action opens car selection,
 * and the OnResult that comes back carries the chosen car and trailer. For a round-trip request, a
 * dialog asks whether to accept the return leg before requestTransport runs; otherwise
 * requestTransport runs at once. On success, requestTransport saves the delivery time and route id
 * to settings, fetches remote data again and hands the result to scope.
 */
package takerequest

import appstate.TransportFlows
import app.checkout.Contact
import app.coroutines3.AutoRequestManager
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.cargo2.ResponseParser
import app.courier.model.CurrentTask
import app.claims.ClaimsCategory
import app.datetime.DateFormatter
import app.ext.orMinusOne
import app.fetch.FetchConfig
import app.label.ActionType2
import app.label.RequestLabelKey
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.navigation3.IconLibrary
import app.navigation3.SelectionCarScreen
import app.navigation3.TakeTransportRequestScreen
import app.connectivity.DeviceInfo
import app.request2.SyncRepository
import app.request3.RequestType
import app.selection.OnResult
import app.settings.ConfigKey
import app.locale2.Translations.translate
import app.ui.common2.UiHelper
import vehicle.Vehicle
import app.transport2.RequestType as TransportRequestType
import settings.SettingsStore

/**
 * The state key passed to the base class must equal forResultViewModelKey in the selection screen,
 * or the OnResult from car selection would not reach this presenter.
 */
class TakeTransportRequestPresenter(
    private val request: TakeTransportRequestScreen,
    private val router: Navigator,
    private val transportRepository: FetchConfig,
    private val analytics: SettingsStore,
    appModule: DeviceInfo,
    private val logger: SyncRepository,
    private val scope: Contact
) : BaseViewModel<TakeTransportRequestViewState>(
    initialViewState(
        request,
        analytics
    ), "TakeTransportRequestScreenStateKey"
) {
    /**
     * Only ConnectLambda and OnResult are handled; any other action does nothing.
     */
    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is ConnectLambda -> router.navigate(
                SelectionCarScreen(
                    forResultViewModelKey = "TakeTransportRequestScreenStateKey",
                    routeIds = request.transportRequest.routeId?.let { listOf(it) } ?: emptyList()
                ),
            )

            is OnResult -> {
                val carId = action.car
                val trailerId = action.trailer
                // Both dialog buttons call requestTransport with the same car and trailer; they
                // differ only in the roundTrip flag.
                if (request.transportRequest.isRoundTrip) {
                    UiHelper.postActionDialog(
                        title = RequestLabelKey.RoundTripAcceptTitle,
                        label = RequestLabelKey.RoundTripAcceptSubtitle,
                        icon = IconLibrary.easyReturnIcon(),
                        mainButton = RequestLabelKey.RoundTripAccept,
                        mainCallback = { requestTransport(true, carId, trailerId) },
                        dismissButton = RequestLabelKey.RoundTripNotAccept,
                        dismissCallback = { requestTransport(false, carId, trailerId) })
                } else {
                    requestTransport(false, carId, trailerId)
                }
            }
        }
    }

    private suspend fun requestTransport(
        roundTrip: Boolean,
        carId: Vehicle?,
        trailerId: Vehicle?
    ) {
        updateState { copy(progress = true) }
        val transportId = request.transportRequest.id
        // The car id goes through orMinusOne, while a missing trailer stays null. isMainRequest is
        // true only for MAIN requests, and secondaryDriver is always null here.
        val result = transportRepository.takeTransportRequest(
            requestId = transportId,
            carId = carId?.id.orMinusOne(),
            trailerId = trailerId?.id,
            isMainRequest = request.transportRequest.requestType == TransportRequestType.MAIN,
            acceptRoundTrip = roundTrip,
            secondaryDriver = null
        )
        // Settings are written and the remote fetch runs only after the take call itself succeeds.
        if (result is SuccessResult) {
            AutoRequestManager.stopTimer2()
            analytics.setLong(
                ConfigKey.TRANSPORT_REQUEST_DATE_TIME_LONG,
                request.transportRequest.carDeliveryDateTime
            )
            analytics.setString(
                ConfigKey.TRANSPORT_REQUEST_ROUTE_ID,
                request.transportRequest.routeId.toString()
            )
            // A second request runs after the take call succeeds. On error, a specific
            // notification is posted only when the title equals one fixed text; after that,
            // scope.show() runs without an origin type. On success, the returned item is submitted
            // to scope and the shared transportRequest flow is set to null.
            ResponseParser.execute(
                requestType = RequestType.REQUEST_TAKE_TRANSPORT_REQUEST,
                request = { logger.fetchRemote() },
                onError = {
                    if (it.getTitle() == "AddTargets: превышено количество выездов по данному маршруту") {
                        UiHelper.postNotification(
                            message = RequestLabelKey.NumberDeparturesExceeded,
                            category = ClaimsCategory.CLAIMS
                        )
                    }
                    scope.show()
                    updateState { copy(progress = false) }
                },
                onSuccess = {
                    // The task read again is stored, where Contact reads the task's step from.
                    scope.remoteDataSource.submitItem(it as CurrentTask)
                    scope.show(it.originType)
                    updateState { copy(progress = false) }
                    TransportFlows.transportRequest.value = null
                })
        } else if (result is ErrorInfo) {
            // A missing title or status is replaced by an empty string.
            UiHelper.postNotification(result.getTitle() ?: "", result.url, result.getPosition(), result.getStatus() ?: "")
            updateState { copy(progress = false) }
        } else {
            // Any other result type throws here, so progress stays true.
            throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * A missing source office address falls back to the translated NoData label.
         */
        private fun initialViewState(
            request: TakeTransportRequestScreen,
            analytics: SettingsStore
        ) = TakeTransportRequestViewState(
            idTransportRequest = request.transportRequest.id.toString(),
            addressWarehouse = request.addressWarehouse,
            address = request.transportRequest.srcOfficeAddress
                ?: translate(ActionType2.NoData),
            cubature = request.transportRequest.cubature,
            // delivery time plus the norm time given in hours
            carDeliveryDateTime = request.transportRequest.carDeliveryDateTime?.let {
                // normTime is in hours, so 1.5 adds 1.5×60×60×1000 = 5,400,000 ms to the delivery
                // time. A null normTime adds 0, and a null delivery time leaves the field null.
                // The language falls back to Translations.currentLanguage.
                DateFormatter.formatDateLocalized(
                    it + ((request.transportRequest.normTime ?: 0f)
                        * 60f * 60f * 1000).toLong(),
                    analytics.language ?: Translations.currentLanguage
                )
            }
        )
    }
}
