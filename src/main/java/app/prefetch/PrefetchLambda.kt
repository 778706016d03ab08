/*
 * Runs one host animation action selected by a fixed case index.
 */
package app.prefetch

import s5.Offset

class PrefetchLambda(
    private val caseIndex: Int,
    private val host: ScannerViewModel
) {
    suspend fun run() {
        // Any index other than 0, 1 or 2 stops the scale.
        when (caseIndex) {
            0 -> { // reset
                host.scale.snapTo(1f)
            }
            1 -> {
                // Resets the offset, stored position and active flag together.
                host.offset.snapTo(Offset(0L))
                host.setPosition(0L)
                host.setActive(false)
            }
            2 -> host.offset.stop()
            else -> host.scale.stop()
        }
    }
}
