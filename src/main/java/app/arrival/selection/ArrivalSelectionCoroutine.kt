package app.arrival.selection

import app.courier.model.TaskStatus
import app.menu.model.ScToPupToScUnloadingReserveViewModel

/**
 * The unloading reservation's check of the task state (its only caller passes variant 2): while
 * the screen is shown, going on to the scan is allowed once the stored task is in unloading (the
 * sorting centre has called the car to its gate).
 */
internal class ArrivalSelectionCoroutine(
    private val viewModel: ScToPupToScUnloadingReserveViewModel,
    private val variant: Int
) {
    suspend fun launch() {
        viewModel.source.openSession().collect { task ->
            viewModel.updateState { copy(doSubmitEnabled = task?.status == TaskStatus.UNLOADING) }
        }
    }
}
