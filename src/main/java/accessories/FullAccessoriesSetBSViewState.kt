/*
 * Wraps a single accessory set item's view state for display.
 */
package accessories

import ui.state.AccessorySetItemViewState

data class FullAccessoriesSetBSViewState(
    val accessory: AccessorySetItemViewState
)
