package app.sync3

import app.courier.model.CurrentTask
import app.detail.DetailStateCoroutine
import app.flow10.WarehouseSuspendLambda
import app.model3.ExternalLinkItem
import app.ui.common2.UiHelper

// Handlers for values delivered to the view model; the mode selects which one runs
class BrivoDexStatusCoroutine(
    private val mode: Int,
    private val viewModel: ScToPupToScUnloadingBrivoDexViewModel,
) {
    /**
     * Any mode other than 0 treats the value as an ExternalLinkItem, so callers must pass the
     * matching type or the cast throws.
     */
    suspend operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val status = value as CurrentTask
                viewModel.updateStateOnce(DetailStateCoroutine(status, null, 5))
            }

            else -> {
                // Reached from the request error path; the item's fields are posted as a
                // notification before the state update.
                val item = value as ExternalLinkItem
                val status = item.status
                val startMillis = item.startMillis
                UiHelper.postNotification(
                    status,
                    item.url,
                    startMillis,
                    item.direction
                )
                viewModel.updateStateOnce(WarehouseSuspendLambda(2, null, 7))
            }
        }
    }
}
