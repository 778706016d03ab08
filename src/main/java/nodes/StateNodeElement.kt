/*
 * Modifier element that wraps a LocationRequestConfig in a ContextMenuStateHolder node. Update
 * only swaps the config, and two elements are equal only when they hold the identical state
 * object.
 */
package nodes

import androidx.compose.ui.node.ModifierNodeElement
import ui.LocationRequestConfig

internal class StateNodeElement(
    val state: LocationRequestConfig,
) : ModifierNodeElement<ContextMenuStateHolder>() {
    override fun create() = ContextMenuStateHolder(state)

    override fun update(node: ContextMenuStateHolder) {
        node.config = state
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        !(other is StateNodeElement) -> false
        state === other.state -> true
        else -> false
    }

    override fun hashCode() = state.hashCode()
}
