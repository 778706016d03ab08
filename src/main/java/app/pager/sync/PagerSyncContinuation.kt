package app.pager.sync

import app.delivery.state.PupToScUnloadingViewModel
import app.locale2.DeliveryInfo as MessageText
import app.ui.common2.UiHelper

/** The return's boxes could not be sent: the progress ends and the toast says why. */
class PagerSyncContinuation(
    private val owner: PupToScUnloadingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MessageText) -> Unit {
    override suspend fun invoke(message: MessageText) {
        owner.updateState { copy(isUnloadLoading = false) }
        UiHelper.postToastMessage(message = message)
    }
}
