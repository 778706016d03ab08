/*
 * Screen state: the current search text and the drivers found for it.
 */
package app.seconddriver

import app.address.model.LorvoTorModel
import app.core.coroutines.ViewState

internal data class AddSecondDriverViewState(
    val search: String,
    val drivers: List<LorvoTorModel>,
) : ViewState
