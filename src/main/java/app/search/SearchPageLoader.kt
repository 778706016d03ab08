/*
 * Runs the GET_AVAILABLE_ITEMS request through ResponseParser. WarehouseLoadLambda fetches the
 * data and DispatchSuspendLambda delivers the result back to the view model.
 */
package app.search

import app.cargo2.ResponseParser
import app.coroutines7.DispatchSuspendLambda
import app.request3.RequestType

class SearchPageLoader(val viewModel: PupToScReadyRoutesViewModel) : suspend () -> Unit {
    public override suspend fun invoke() {
        ResponseParser.execute(
            RequestType.GET_AVAILABLE_ITEMS,
            WarehouseLoadLambda(viewModel),
            onResult = DispatchSuspendLambda(viewModel),
        )
    }
}
