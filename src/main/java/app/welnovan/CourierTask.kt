package app.welnovan

import kotlinx.serialization.Serializable
import steps.DeliveryEventFlow

/**
 * Serializable flow holding a single delivery event step.
 */
@Serializable
data class CourierTask(
    val step: DeliveryEventFlow,
) : DriveAppFlows
