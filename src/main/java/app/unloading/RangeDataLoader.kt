/*
 * Writes progress counters into the view state of one of two view models chosen by mode: 0 targets
 * ValbeBexService and any other value targets ScToScUnloadingStaffViewModel.
 */
package app.unloading

import app.checkin.ScToScUnloadingStaffViewModel
import app.core.coroutines.BaseViewModel

internal class RangeDataLoader(
  private val viewModel: BaseViewModel,
  private val mode: Int,
) {
  /**
   * The viewModel must be the type that mode selects, or the cast throws ClassCastException.
   */
  suspend fun load(current: Long, total: Long) {
    if (mode == 0) {
      val bufferSize = ValbeBexService.BUFFER_SIZE

      (viewModel as ValbeBexService).updateState { state -> state.copy(progressCurrent = current, progressTotal = total) }

    } else {
      val initialCount = ScToScUnloadingStaffViewModel.INITIAL_COUNT

      (viewModel as ScToScUnloadingStaffViewModel).updateState { state -> state.copy(progressCurrent = current, progressTotal = total) }
    }

  }
}
