/*
 * Carries the vehicle the user tapped; handling it also clears the query.
 */
package app.selection

import app.core.coroutines.UiAction
import vehicle.Vehicle

data class Select(val vehicle: Vehicle) : UiAction
