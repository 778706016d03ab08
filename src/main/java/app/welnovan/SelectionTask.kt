/*
 * Serializable flow state that wraps a ScToScState step along with an optional notification type
 * and an optional dialog action.
 */
package app.welnovan

import app.quatalio.flow.ScToScState
import app.model3.TripNotificationType
import app.model3.PrileRiaAction
import kotlinx.serialization.Serializable

/**
 * Because of the defaults, a missing commercial flag decodes as false and both missing optional
 * types decode as null.
 */
@Serializable
data class SelectionTask(
    val step: ScToScState,
    val isCommercialRequest: Boolean = false,
    val snackBarType: TripNotificationType? = null,
    val dialogType: PrileRiaAction? = null,
) : DriveAppFlows
