/*
 * Creates and refreshes CallbackNode modifier nodes that carry a captured one-argument block,
 * resetting their packed field on each call. Two factories are equal only when they hold the same
 * block instance, and the hash follows the block.
 */
package app.ui.layout

import kotlin.jvm.functions.Function1
import filters.Holder
import node.BindingBase

internal class NodeFactory(val block: Function1<Any?, Any?>) : BindingBase() {
    override fun create(): Holder {
        val modifierNode = CallbackNode()
        modifierNode.block = block
        // Both 32-bit halves hold Int.MIN_VALUE
        val minValue = Int.MIN_VALUE.toLong()
        // Masking the low half stops sign extension from filling the upper bits. The result is
        // 0x8000000080000000.
        modifierNode.packed = (minValue and 0xffffffffL) or (minValue shl 32)
        return modifierNode
    }

    override fun update(node: Holder) {
        var flags = node
        flags as CallbackNode
        flags.block = block
        val minValue = Int.MIN_VALUE.toLong()
        // Update resets packed exactly as create does, so a reused node drops its earlier value.
        flags.packed = (minValue and 0xffffffffL) or (minValue shl 32)
    }

    override fun equals(other1: Any?): Boolean {
        if (this === other1) return true
        // Reference identity of the block decides equality, not the block's equals.
        return other1 is NodeFactory && this.block === other1.block
    }

    /**
     * Equal factories share a block, so their hashes match.
     */
    override fun hashCode(): Int = block.hashCode()
}
