/*
 * Carries the car chosen earlier and the optional trailer back to the caller.
 */
package app.selection

import app.core.coroutines.UiAction
import vehicle.Vehicle

data class OnResult(
    val car: Vehicle,
    val trailer: Vehicle?
) : UiAction
