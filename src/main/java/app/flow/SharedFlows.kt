package app.flow

import app.transport2.RequestType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the sync of the current delivery publishes for the screens and the start's access flow.
 * Each holds its latest value, so a collector that starts later still gets it at once.
 */
object SharedFlows {
    /** The type of the current delivery's transport request; null without one. */
    val requestTypeFlow = MutableStateFlow<RequestType?>(null)

    /** The gate of the current reservation; null without one. */
    val gateNameFlow = MutableStateFlow<String?>(null)

    /** Seconds left of the current reservation; zero without one. */
    val timeLeftFlow = MutableStateFlow(0L)

    /** The current delivery's tasks as the server gave them; null before the first sync. */
    val tasksFlow = MutableStateFlow<Any?>(null)
}
