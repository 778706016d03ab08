package app.transport3

import appstate.TransportFlows
import kotlinx.coroutines.delay
import app.icons3.Flows

// Several lambda bodies share this class; caseIndex selects the one to run.
internal class TransportRequestPoller : suspend (Any?) -> Unit {
    private val caseIndex: Int

    private val `screenState`: StaffTransportRequestViewModel

    /**
     * caseIndex 0 and 1 take the request with and without auto-accept, 2 polls forever, and any
     * other value clears the request and routes.
     */
    constructor(it: StaffTransportRequestViewModel, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.`screenState` = it
    }

    override suspend fun invoke(p1: Any?) {
    when (caseIndex) {
        0 -> {
            screenState.takeTransportRequest(isAutoAccept = true)
        }
        1 -> {
            screenState.takeTransportRequest(isAutoAccept = false)
        }
        2 -> {
            // Loads the driver's current waybill again every 30 seconds, forever.
            while (true) {
                // A failing load is handled by handleWaybillResult (the stored waybill is cleared)
                // before the 30-second wait starts.
                Flows.handleWaybillResult(
                    service = screenState.requestFlow,
                    callback = screenState.errorHandler,
                    scope = screenState.retryPolicy,
                    onSuccess = null,
                    onFailure = { },
                )
                delay(30_000)
            }
        }
        else -> {
            // The shared transport request is cleared before routing so later readers see null.
            TransportFlows.transportRequest.emit(null)
            screenState.retryDelayer.routeUserStatus()
        }
    }
    }
}
