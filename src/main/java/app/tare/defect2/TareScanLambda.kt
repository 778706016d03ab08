/*
 * Runs one follow-up chosen by caseIndex: 0 gives success feedback and emits the scan step, 1
 * gives error feedback with a scan-error message, 2 emits false to photoLimitFlow, and any other
 * value shows the max-photos message.
 */
package app.tare.defect2

import app.feedback.ScanFeedback
import app.scan2.ScanResult
import app.locale.TareMessage

/**
 * Scan and photo follow-up actions of [PriviRixViewModel]; [caseIndex] selects the action.
 */
class TareScanLambda(
    private val host: PriviRixViewModel,
    private val caseIndex: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                ScanFeedback.success()
                host.emitWithDelay(TareScanStep)
            }

            1 -> {
                ScanFeedback.error()
                host.emitWithDelay(ShowMessage(TareMessage.TareScanError, ScanResult.BOX_WARNING))
            }

            2 -> {
                host.photoLimitFlow.emit(false)
            }

            else -> {
                // Any caseIndex outside 0 to 2, negative values included, ends up here.
                host.emitWithDelay(ShowMessage(TareMessage.MaxPhotosReached, ScanResult.IMAGE))
            }
        }
    }
}
