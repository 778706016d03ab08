package app.drag

import filters.Holder
import app.node.BindingBase

/**
 * Element that supplies the root [DragTargetNode] of its [DragListener];
 * it is equal only to itself.
 */
class DragNodeElement(val owner: DragListener) : BindingBase() {
    /**
     * Identity equality makes each element unique. The hash follows the owner's single root node.
     */
    override fun equals(other: Any?) =
        other === this

    override fun hashCode() = owner.rootNode.hashCode()

    /**
     * Always returns the same root node and never a new one.
     */
    override fun create() = owner.rootNode

    override fun update(node: Holder) {}
}
