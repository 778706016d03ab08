/*
 * UI action carrying the set of fuel types to filter by.
 */
package navigator.azs

import app.core.coroutines.UiAction

data class ApplyFuelFilter(
    val fuelTypes: Set<String>,
) : UiAction
