/*
 * Tests a SeekController by id. Id 0 checks that a frame time is set, and id 1 also checks for a
 * pending target or an active seek. Any other id asks isRunning.
 */
package app.core2

import app.map3.SeekController

class TransitionCondition(
    val saver: SeekController,
    val id: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        return when (id) {
            0 -> saver.frameTime.longValue != Long.MIN_VALUE
            1 -> saver.targetState.value != saver.transitionState.currentState ||
                saver.frameTime.longValue != Long.MIN_VALUE ||
                saver.isSeeking.value
            else -> saver.isRunning()
        }
    }
}
