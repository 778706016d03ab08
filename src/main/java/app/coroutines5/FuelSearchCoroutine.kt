/*
 * Runs one of four loading jobs for a ProductListState, chosen by variant. Variant 0 loads data, 1
 * syncs the session, and 2 runs BackgroundTask on the IO context. Any other value passes four
 * streams and an UnloadingCoroutine to TaskRunnerHelper.collectCombined.
 */
package app.coroutines5

import app.flow2.UnloadingCoroutine
import app.checkout.flow.BackgroundTask
import cl0.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sg.TaskRunnerHelper

class FuelSearchCoroutine(val viewModel: ProductListState, val variant: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.loadData()
            1 -> viewModel.sessionSyncer.sync()
            2 -> withContext(AppState.ioContext, BackgroundTask(viewModel, 4))
            else -> TaskRunnerHelper.collectCombined(
                viewModel.zentaDorEvents, viewModel.stationsRepository.observe(), viewModel.vehicleRepository.vehicleUpdates(),
                AppState.refreshEvents, UnloadingCoroutine(viewModel, 7))
        }
    }
}
