/*
 * A UI action carrying a nullable shipment id and start time.
 */
package app.delivery7

import app.core.coroutines.UiAction

internal data class GoToDBS(
    val shipmentId: String?,
    val startedAt: Long?
) : UiAction
