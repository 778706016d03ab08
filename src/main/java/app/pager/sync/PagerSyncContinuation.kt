package app.pager.sync

import app.delivery.state.PupToScUnloadingViewModel
import app.locale2.DeliveryInfo
import app.ui.common2.UiHelper

/** The return's boxes could not be sent: the progress ends and the toast says why. */
class PagerSyncContinuation(
    private val owner: PupToScUnloadingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (DeliveryInfo) -> Unit {
    override suspend fun invoke(message: DeliveryInfo) {
        owner.updateState { copy(isUnloadLoading = false) }
        UiHelper.postToastMessage(message = message)
    }
}
