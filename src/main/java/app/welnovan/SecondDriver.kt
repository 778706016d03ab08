/*
 * Serializable step in the driver app flow root that wraps a single TaskState.
 */
package app.welnovan

import app.quatalio.flow.TaskState
import kotlinx.serialization.Serializable

@Serializable
data class SecondDriver(
    val step: TaskState,
) : DriveAppFlows
