/*
 * Stage 0 calls api.pauseFor with delayMillis; any other stage calls api.processBatch with the
 * screen's reserveScId as an Int and the same delay.
 */
package app.route.model

import app.headers.pauseFor
import app.headers.processBatch

class ReserveTimeoutTask(
    private val stage: Int,
    private val viewModel: ScToScUnloadingBrivoDexViewModel,
    private val delayMillis: Long
) {
    suspend operator fun invoke(): Any? {
        return when (stage) {
            0 -> viewModel.api.pauseFor(delayMillis)
            else -> viewModel.api.processBatch(viewModel.screen.reserveScId.toInt(), delayMillis)
        }
    }
}
