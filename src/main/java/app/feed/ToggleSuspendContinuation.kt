/*
 * Maps caseIndex to a fixed event code and emits it through the owner with the given flag. Indexes
 * 0 to 5 give SuspendEvent codes 23 to 28.
 */
package app.feed

import app.suspend.SuspendEvent

class ToggleSuspendContinuation(private val caseIndex: Int, private val owner: PaymentWithdrawViewModel) {

    suspend fun invoke(flag: Boolean) {
        when (caseIndex) {
            // Each code is caseIndex plus 23, and the flag passes unchanged as the event's third
            // argument.
            0 -> owner.emitWithDelay(SuspendEvent(23, null, flag))
            1 -> owner.emitWithDelay(SuspendEvent(24, null, flag))
            2 -> owner.emitWithDelay(SuspendEvent(25, null, flag))
            3 -> owner.emitWithDelay(SuspendEvent(26, null, flag))
            4 -> owner.emitWithDelay(SuspendEvent(27, null, flag))
            5 -> owner.emitWithDelay(SuspendEvent(28, null, flag))
            else -> {
                // Any caseIndex outside 0..5, negatives included, emits an FentaRiaEvent instead
                // of a SuspendEvent.
                owner.emitWithDelay(app.fentaria.FentaRiaEvent(1, null, flag))
            }
        }
    }
}
