/*
 * Builds and updates SuspendableNode holders tied to an EntryProcessor. update moves an existing
 * node from its previous owner's entries to the current processor's entries. Two adapters are
 * equal exactly when their processors are equal, including when both are null.
 */
package app.chain

import androidx.compose.ui.Modifier.Node as Holder
import nodes.BindingBase

internal class EntryAdapter(
    val processor: EntryProcessor?
) : BindingBase<SuspendableNode, EntryDepVisitor>() {

    override fun create(): Holder<EntryDepVisitor> {
        val node = SuspendableNode()
        node.owner = processor
        return node
    }

    override fun update(visitor: Holder<EntryDepVisitor>) {
        val node = visitor as SuspendableNode
        // The old owner is removed from before the new one is added, so when the processor is
        // unchanged the node is taken out and then put back.
        val oldOwner = node.owner
        if (oldOwner != null) {
            oldOwner.entries.remove(node)
        }
        if (processor != null) {
            processor.entries.add(node)
        }
        node.owner = processor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryAdapter) return false
        return this.processor == other.processor
    }

    /**
     * Returns 0 when processor is null, consistent with equals, which accepts two null
     * processors as equal.
     */
    override fun hashCode(): Int =
        processor?.hashCode() ?: 0
}
