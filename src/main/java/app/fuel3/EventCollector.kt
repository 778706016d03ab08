/*
 * Collects flow values for a PartnerSyncContext, branching on a kind fixed at construction: kind 0
 * expects (previous, current) position pairs and kind 1, like any other value, expects FlowStep
 * values.
 */
package app.fuel3

import app.domain2.DriverPosition
import app.welnovan.FlowStep
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val kind: Int,
    private val owner: PartnerSyncContext
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val (previous, destination) = value as Pair<*, *>
                // Fires only on the transition into SECOND, so a repeated SECOND value does not
                // reopen the dialog.
                if (destination == DriverPosition.SECOND && previous != DriverPosition.SECOND) {
                    if (!PartnerSyncContext.isEnabled(owner)) {
                        PartnerSyncContext.showPartnerDialog(owner)
                    }
                }
            }
            else -> {
                val step = value as FlowStep
                // Steps reach the navigator only while the user still resolves as second tier.
                if (owner.profileService.isSecondTier()) {
                    owner.config.handleEffect(step)
                }
            }
        }
    }
}
