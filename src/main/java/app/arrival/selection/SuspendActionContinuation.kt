package app.arrival.selection

import qrscan.loading.PupToScLoadingQrScanViewModel

/**
 * Suspend block shared by several screens; [caseIndex] selects which one runs on [receiver].
 */
class SuspendActionContinuation(val receiver: Any?, val caseIndex: Int) : suspend () -> Any? {

    /**
     * Every branch casts receiver to its own screen type, so a caseIndex paired with the wrong
     * receiver fails with a ClassCastException rather than running the wrong screen's logic.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // Any index outside 0..14, including negatives, falls to the waybill branch, so a new case
        // must take a fresh number below that catch-all.
        when (caseIndex) {
            7 -> {
                (receiver as PupToScLoadingQrScanViewModel).scanEnabled.emit(true)
                return Unit
            }

            // The other cases wait in SuspendActionContinuation.2.kt for the classes they name.
            else -> throw IllegalStateException("SuspendActionContinuation case $caseIndex waits in SuspendActionContinuation.2.kt")
        }
    }
}
