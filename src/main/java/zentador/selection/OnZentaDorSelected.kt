/*
 * UI action carrying the identifier of the selected ZentaDor entry.
 */
package zentador.selection

import app.core.coroutines.UiAction

data class OnZentaDorSelected(val zentaDorId: String) : UiAction
