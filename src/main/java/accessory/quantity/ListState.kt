package accessory.quantity

import app.core.coroutines.ViewState
import ui.state.AccessoryItemViewState

/**
 * The equipment screen's state: the accessories listed with their counts, and [isSaving] while the
 * confirmed counts are being sent.
 */
data class ListState(
    val items: List<AccessoryItemViewState> = emptyList(),
    val isSaving: Boolean = false,
) : ViewState
