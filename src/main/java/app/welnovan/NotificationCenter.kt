/*
 * Serializable DriveAppFlows value carrying one NotificationCenterSteps step, imported as Step.
 */
package app.welnovan

import kotlinx.serialization.Serializable
import app.quatalio.flow.NotificationCenterSteps as Step

@Serializable
data class NotificationCenter(
    val step: Step,
) : DriveAppFlows
