/*
 * Starts one of several view-model jobs. It can load package sizes for the ids in navArgs, push an
 * initial state lambda through updateState, combine eight screen inputs into StatusLoadTask, or
 * collect issueBsFlow. The branch is fixed at construction, so an instance always runs the same
 * job.
 */
package app.seller.packagesize

import app.common.state.StateCache
import app.coroutines.Flows
import app.debug.testscreen.ActionSuspendLambda
import app.flows.AppFlows
import app.jobs.BackgroundTask
import app.loading.loadPackageSizes
import app.loading.result.LoadResultAction
import app.loading.start.LoadStartAction
import app.shipment.EntryFlowRequest
import app.store2.StoreUtils
import kotlinx.coroutines.flow.collectLatest
import request.RequestType

// Runs one of the view model's jobs, selected by [branch].
internal class StatusRefreshTask(
    private val branch: Int,
    private val viewModel: RalraLinPackagesSizeViewModel
) {

    suspend fun invoke() {
        // Any value other than the three constants falls to the default, which collects
        // issueBsFlow with collectLatest: a new finish time cancels the handler still running for
        // the previous one.
        when (branch) {
            BRANCH_LAMBDA1_INVOKE -> with(viewModel) {
                loadPackageSizes(
                    repository,
                    dataSource,
                    navArgs.shipmentId,
                    navArgs.entryId,
                    navArgs.packageNumber,
                    LoadStartAction(1, null, 22),
                    LoadResultAction(2, null, 7)
                )
            }

            BRANCH_INITIAL_LOAD -> viewModel.updateState(ActionSuspendLambda(viewModel, null, 11))

            // with(Flows) brings Flows' members into scope for the combine call below.
            BRANCH_GET_ENTRY_FLOW -> with(Flows) {
                val shipmentFlow = AppFlows.activeShipment
                val problemStateFlow = AppFlows.problemState
                val dataSource = viewModel.dataSource
                val entryId = viewModel.navArgs.entryId
                val serviceFlow = StoreUtils.asFlow(dataSource.secondaryService())
                val packagesFlow = EntryFlowRequest(serviceFlow, entryId, 1)
                // The same-sizes flag is fed from isSubmitEnabledFlow, while the three common
                // flows supply the shared dimensions.
                val sameSizesFlow = viewModel.isSubmitEnabledFlow
                val lengthFlow = viewModel.commonLengthFlow
                val weightFlow = viewModel.commonWeightFlow
                val heightFlow = viewModel.commonHeightFlow
                val syncStatusFlow = StateCache.getOrCreateFlow(RequestType.REQUEST_SEND_PACKAGES)
                // One StatusLoadTask serves every combination; it holds only the view model, so
                // calls share no other state.
                val loadTask = StatusLoadTask(viewModel)
                // Lambda parameters follow the order of the listed sources and are passed to
                // StatusLoadTask in that same order.
                combine(
                    shipmentFlow,
                    problemStateFlow,
                    packagesFlow,
                    sameSizesFlow,
                    lengthFlow,
                    weightFlow,
                    heightFlow,
                    syncStatusFlow
                ) { shipment, solvedState, packages, isSameSizes, length, weight, height, syncStatus ->
                    loadTask(shipment, solvedState, packages, isSameSizes, length, weight, height, syncStatus)
                }
            }

            else -> viewModel.issueBsFlow.collectLatest(BackgroundTask(viewModel, null, 18))
        }
    }

    companion object {

        const val BRANCH_LAMBDA1_INVOKE = 0

        const val BRANCH_INITIAL_LOAD = 1

        const val BRANCH_GET_ENTRY_FLOW = 2
    }
}
