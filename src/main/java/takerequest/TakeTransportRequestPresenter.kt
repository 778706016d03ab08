package takerequest

import app.cache.RequestCache
import app.checkout.Contact
import app.coroutines3.AutoRequestManager
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.cargo2.ResponseParser
import app.claims.ClaimsCategory
import app.datetime.DateFormatter
import app.ext.orMinusOne
import app.fetch.FetchConfig
import app.label.ActionType2
import app.label.RequestLabelKey
import app.launchmode.Navigator
import app.locale.defaultLanguage
import app.model3.ExternalLinkItem
import app.model3.SuccessResult
import app.navigation3.IconLibrary
import app.navigation3.SelectionCarScreen
import app.navigation3.TakeTransportRequestScreen
import app.network2.Closeables
import app.options.ComponentOptionsConfig
import app.request2.SyncRepository
import app.request3.RequestType
import app.selection.OnResult
import app.settings.ConfigKey
import app.strings.translate
import app.ui.common2.UiHelper
import app.vehicle.VehicleId
import app.transport2.RequestType as TransportRequestType
import settings.SettingsStore

class TakeTransportRequestPresenter(
    private val request: TakeTransportRequestScreen,
    private val router: Navigator,
    private val transportRepository: FetchConfig,
    private val analytics: SettingsStore,
    appModule: ComponentOptionsConfig,
    private val logger: SyncRepository,
    private val scope: Contact
) : BaseViewModel<TakeTransportRequestViewState>(
    initialViewState(
        request,
        analytics
    ), "TakeTransportRequestScreenStateKey"
) {
    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is ConnectLambda -> router.navigate(
                SelectionCarScreen(
                    stateKey = "TakeTransportRequestScreenStateKey",
                    routeIds = request.transportRequest.routeId?.toString()?.let { listOf(it) } ?: emptyList()
                ),
            )

            is OnResult -> {
                val carId = action.car
                val trailerId = action.trailer
                // Round-trip requests ask the driver first, and both dialog buttons send the
                // request. Only the doublePair flag differs between them.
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
        carId: VehicleId?,
        trailerId: VehicleId?
    ) {
        updateState { it.copy(progress = true) }
        val transportId = request.transportRequest.id
        // A missing car id is sent as -1, while a missing trailer id is sent as null.
        val result = transportRepository.takeTransportRequest(
            requestId = transportId,
            carId = carId?.value.orMinusOne(),
            trailerId = trailerId?.value,
            isMainRequest = request.transportRequest.requestType == TransportRequestType.MAIN,
            doublePair = roundTrip,
            null
        )
        if (result is SuccessResult) {
            // These steps run only after the server accepts the request. A failed take leaves the
            // timer running and the stored date and route untouched.
            AutoRequestManager.stopTimer2()
            analytics.setLong(
                ConfigKey.TRANSPORT_REQUEST_DATE_TIME_LONG,
                request.transportRequest.carDeliveryDateTime
            )
            analytics.setString(
                ConfigKey.TRANSPORT_REQUEST_ROUTE_ID,
                request.transportRequest.routeId.toString()
            )
            // Progress is reset inside the callbacks rather than here, so the spinner stays up
            // until the follow-up processing finishes.
            ResponseParser.execute(
                reqType = RequestType.REQUEST_TAKE_TRANSPORT_REQUEST,
                responseProcessor = { logger.sync() },
                onCreatePair = {
                    if (it.title == "AddTargets: превышено количество выездов по данному маршруту") {
                        UiHelper.showToast(
                            text = RequestLabelKey.NumberDeparturesExceeded,
                            category = ClaimsCategory.CLAIMS
                        )
                    }
                    scope.show()
                    updateState { it.copy(progress = false) }
                },
                onError = {
                    scope.show(it.originType)
                    updateState { it.copy(progress = false) }
                    RequestCache.current = null
                })
        } else if (result is ExternalLinkItem) {
            Closeables.showError(result)
            updateState { it.copy(progress = false) }
        } else {
            // Any result type other than these two ends up here and is raised as an exception.
            throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * Builds the first screen state from the request. An absent source address shows the
         * translated no-data label instead.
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
                // Multiplies the norm time in hours by 3,600,000 to get milliseconds before adding
                // it to the delivery timestamp, so a norm time of 1.5 adds 5,400,000 ms. A missing
                // norm time adds nothing.
                DateFormatter.formatDateLocalized(
                    it + ((request.transportRequest.normTime ?: 0f)
                        * 60f * 60f * 1000).toLong(),
                    analytics.language ?: defaultLanguage()
                )
            }
        )
    }
}
