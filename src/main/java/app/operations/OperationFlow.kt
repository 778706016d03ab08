package app.operations

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.fetch.FetchConfig
import app.launchmode.Navigator
import app.navigation3.CommercialRequestScreen
import app.request.executeRequest
import app.transport2.CommercialTR

/**
 * The commercial request screen's view model (CommercialRequestScreen, which the staff task's details
 * open for a commercial transport request; app.di2.ComponentFactory kind 0 builds it): the transport
 * request it was opened for, the navigator that leaves it and the transport-request client. On its
 * first start it loads the commercial request (GET .../transport-requests/{id}/commercial); a failed
 * load shows the server's message on the screen.
 */
class OperationFlow(
    val screen: CommercialRequestScreen,
    val navigator: Navigator,
    val fetchConfig: FetchConfig,
) : BaseViewModel<CommercialRequestViewState>(
    CommercialRequestViewState(screen.transportRequestId, screen.prileRiaId),
    stateKey = "CommercialRequestScreenStateKey",
) {
    override suspend fun onCreate() {
        super.onCreate()
        executeRequest(
            request = { fetchConfig.loadCommercialTransportRequest(screen.transportRequestId.toInt()) },
            onError = { error -> updateState { copy(errorMessage = error.getTitle() ?: "") } },
            onSuccess = { value -> updateState { copy(request = value as CommercialTR?) } },
            isSilent = true,
            onFinally = { updateState { copy(isLoading = false) } },
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event is CommercialRequestBack) navigator.popBackStack()
    }
}
