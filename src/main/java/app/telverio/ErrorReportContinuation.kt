/*
 * Resumes work for ScToPupNoReturnInfoViewModel, with the branch chosen by kind. Any nonzero kind
 * pushes a non-null value into state as a DeliveryUnloadingInfo wrapped in ReturnsUpdate and
 * ignores null. Kind 0 expects an ExternalLinkItem, sets ProcessingContinuation(2, 5) and posts a
 * notification built from that item's title, url, test tag and dialog flag.
 */
package app.telverio

import app.comments.ProcessingContinuation
import app.model.DeliveryUnloadingInfo
import app.model3.ExternalLinkItem
import app.returns.ReturnsUpdate
import app.ui.common2.UiHelper

class ErrorReportContinuation(
    private val kind: Int,
    private val store: ScToPupNoReturnInfoViewModel,
) {
    suspend operator fun invoke(it: Any?) {
        if (kind != 0) {
            val store = store
            if (it != null) store.updateState(ReturnsUpdate(it as DeliveryUnloadingInfo, 1))
        } else {
            val externalLinkItem = it as ExternalLinkItem
            val store = store
            store.updateState(ProcessingContinuation(2, 5))
            UiHelper.postNotification(externalLinkItem.title, externalLinkItem.url, externalLinkItem.testTag, externalLinkItem.isDialogOpen)
        }
    }
}
