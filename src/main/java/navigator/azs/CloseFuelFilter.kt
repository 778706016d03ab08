/*
 * UI action closing the fuel filter with the selected types.
 */
package navigator.azs

import app.core.coroutines.UiAction

data class CloseFuelFilter(
    val selectedFuelTypes: Set<String>,
) : UiAction
