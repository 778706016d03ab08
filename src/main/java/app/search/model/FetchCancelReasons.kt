/*
 * Drives the driver-offer cancel screen's data: loadReasons runs the reasons request through
 * ResponseParser, and observeRequests hands both request states plus screen state to the view
 * model for handling.
 */
package app.search.model

import app.common.flow.Flows
import app.common.state.StateCache
import app.cargo2.ResponseParser
import app.request3.RequestType

class FetchCancelReasons(private val viewModel: OfferByDriverCancelViewModel) {

    suspend fun loadReasons() {
        // The identity mapper { it } passes the parsed response unchanged to onReasonsLoaded.
        ResponseParser.execute(
            RequestType.REQUEST_GET_CANCEL_REASONS,
            { viewModel.requestReasons() },
            { it },
            { reasons -> viewModel.onReasonsLoaded(reasons) }
        )
    }

    // Follows both cancel requests together with the screen state.
    suspend fun observeRequests() {
        Flows.collectCombined(
            StateCache.observe(RequestType.REQUEST_GET_CANCEL_REASONS),
            StateCache.observe(RequestType.REQUEST_CANCEL_PARTNERSHIP),
            viewModel.state
        ) { reasonsRequest, cancelRequest, state ->
            viewModel.onRequestsChanged(reasonsRequest, cancelRequest, state)
        }
    }

}
