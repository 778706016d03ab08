/*
 * Pairs an accessory item's view state with a flag enabling the button.
 */
package accessories

import ui.state.AccessoryItemViewState

data class ChangeQuantityAccessoryBSViewState(
    val accessory: AccessoryItemViewState,
    val isEnabledButton: Boolean
)
