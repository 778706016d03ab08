package accessory.quantity

import app.core.coroutines.ViewState
import ui.state.AccessoryItemViewState

/**
 * The equipment screen's state: the accessories listed with their counts.
 */
data class ListState(
    val items: List<AccessoryItemViewState> = emptyList(),
) : ViewState
