/*
 * Modifier element that creates an AnchoredContextMenu node from four values and, on update, links
 * the node and its holder to each other. Equality compares all four values by reference, so
 * supplying a new object for any of them makes the element unequal to the previous one.
 */
package nodes

import common.CategoryState
import consent.HexCodec
import app.arrival.selection.SuspendActionContinuation
import androidx.compose.ui.node.ModifierNodeElement
import ui.BasketState

internal class HolderNodeElement(
    val holder: HexCodec,
    val scope: SuspendActionContinuation,
    val policy: BasketState,
    val config: CategoryState,
) : ModifierNodeElement<AnchoredContextMenu>() {
    override fun create() = AnchoredContextMenu(holder, scope, policy, config)

    /**
     * The old holder's menu is cleared before the new holder is adopted, so the replaced holder
     * keeps no link to this node. The anchor state then mirrors whether the node is attached at
     * that moment.
     */
    override fun update(node: AnchoredContextMenu) {
        node.anchorHolder.menu = null
        node.anchorHolder = holder
        holder.menu = node
        holder.anchorState = if (node.isAttached) AnchorState.Attached else AnchorState.Detached
        node.onPlaced = scope
        node.provider = policy
        node.filter = config
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        !(other is HolderNodeElement) -> false
        holder === other.holder && scope === other.scope && policy === other.policy && config === other.config -> true
        else -> false
    }

    /**
     * The hash combines each field's own hashCode, so two elements that are equal by reference
     * also hash alike.
     */
    override fun hashCode(): Int {
        var result = holder.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + policy.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
