/*
 * Handles one value per call, and the constructor mode picks the branch. Mode 0 casts the value to
 * a current task and copies its resolved route number and first office name into state. Any other
 * mode casts it to an error, posts a notification from its title, url, position and status, then
 * clears the cancel progress flag.
 */
package app.sync3

import app.courier.model.CurrentTask
import app.model3.ErrorInfo
import app.ui.common2.UiHelper

// Handlers for values delivered to the view model; the mode selects which one runs
class BrivoDexStatusCoroutine(
    private val mode: Int,
    private val viewModel: ScToPupToScUnloadingBrivoDexViewModel,
) {
    suspend operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val status = value as CurrentTask
                viewModel.updateState { copy(routeNum = status.resolveRouteNum(), gate = status.getFirstOfficeName()) }
            }

            else -> {
                val item = value as ErrorInfo
                val status = item.getTitle() ?: ""
                val startMillis = item.getPosition()
                UiHelper.postNotification(
                    status,
                    item.url,
                    startMillis,
                    item.getStatus() ?: ""
                )
                viewModel.updateState { copy(isCancelProgress = false) }
            }
        }
    }
}
