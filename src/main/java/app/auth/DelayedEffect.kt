package app.auth

import app.common.state.LoadState
import app.partnership.PartnershipConfirmContinuation
import kotlin.coroutines.Continuation
import qrscan.loading.PupToScLoadingQrScanViewModel

/**
 * R8-merged suspend block over three combined values, [kind] picking the screen (the continuation
 * argument of its compiled form is unused). Kind 1: the loading QR scanner's torch, camera
 * permission and check request state written into its view state (PartnershipConfirmContinuation
 * case 1: flashlight, camera permission, progress while the check loads). No other kind stands in
 * the tree.
 */
class DelayedEffect(val receiver: Any?, val continuation: Continuation<Unit>?, val kind: Int) : suspend (Boolean, Boolean, LoadState) -> Unit {

    override suspend fun invoke(first: Boolean, second: Boolean, state: LoadState) {
        when (kind) {
            1 -> PartnershipConfirmContinuation(first, second, state).invoke((receiver as PupToScLoadingQrScanViewModel).state.value)
            else -> throw IllegalStateException("DelayedEffect kind $kind stands in no file")
        }
    }
}
