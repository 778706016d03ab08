/*
 * Screen state pairing the current search text with the found drivers.
 */
package assistant

import app.address.model.LorvoTorModel
import app.core.coroutines.ViewState

data class AddAssistantViewState(
    val search: String,
    val drivers: List<LorvoTorModel>,
): ViewState
