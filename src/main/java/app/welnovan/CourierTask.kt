/*
 * Serializable DriveAppFlows value carrying a single CourierTaskSteps step.
 */
package app.welnovan

import kotlinx.serialization.Serializable
import app.quatalio.flow.CourierTaskSteps

@Serializable
data class CourierTask(
    val step: CourierTaskSteps,
) : DriveAppFlows
