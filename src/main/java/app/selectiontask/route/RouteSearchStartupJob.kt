/*
 * Runs one of two long-lived collections for the route search view model, chosen by caseIndex.
 * Each collection suspends run for as long as it runs.
 */
package app.selectiontask.route

import app.coroutines2.SuspendBody
import app.coroutines3.SuspendLambda
import app.flowutils.FlowCombine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

// caseIndex 0 follows repository changes; any other value runs the debounced search pipeline.
class RouteSearchStartupJob(
    private val viewModel: SelectionTaskRouteSearchViewModel, private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            // collectLatest cancels the handler that is still running whenever the repository
            // emits again.
            0 -> viewModel.repository.observeChanges().collectLatest(SuspendLambda(viewModel, null, 17))
            else -> FlowCombine.collectCombined(
                viewModel.queryState.debounce(300L),
                viewModel.loadStatusState,
                viewModel.routeResultsState,
                viewModel.secondaryLoadStatusState,
                viewModel.itemsState,
                SuspendBody(viewModel, null, 4)
            )
        }
    }
}
