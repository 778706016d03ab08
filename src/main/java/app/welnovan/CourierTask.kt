package app.welnovan

import kotlinx.serialization.Serializable
import app.quatalio.flow.CourierTaskSteps as DeliveryEventFlow

/**
 * Serializable flow holding a single delivery event step.
 */
@Serializable
data class CourierTask(
    val step: DeliveryEventFlow,
) : DriveAppFlows
