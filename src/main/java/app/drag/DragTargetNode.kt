/*
 * Tracks which node currently sits under a drag and forwards drag callbacks to it.
 * dispatchDragEvent keeps the target in parent while the drag position stays inside its bounds.
 * Otherwise it searches the attached descendants for a new target and sends enter and exit calls
 * whenever the target changes. child is the fallback when no target is held, and onDetach drops
 * both links.
 */
package app.drag

import backend.transport.TaskHolder
import app.callbacks.DispatchLambda
import app.delivery.util.AppUtils
import app.delivery.util.ImageMetadata
import filters.Holder
import app.node.DragIdHolder
import app.node.NodeAware
import app.node.NodeUtils

class DragTargetNode : Holder(), NodeAware, DragIdHolder {

    var parent: DragTargetNode? = null
    var child: DragTargetNode? = null

    @JvmField
    var dragId: Long = 0

    override fun onDetach() {
        child = null
        parent = null
    }

    /**
     * Forwards to parent when it is set, otherwise to child; with neither, the drop is refused
     * with false.
     */
    fun handleDrop(): Boolean {
        val upstream = parent
        if (upstream == null) child?.let { return it.handleDrop() }
        return upstream?.handleDrop() ?: false
    }

    fun dragEntered() {
        val inChild = child
        if (inChild == null) parent?.dragEntered() else inChild.dragEntered()
    }

    /**
     * Exits reach both links, and parent is cleared so the next location event looks for a target
     * afresh.
     */
    fun dragExited() {
        child?.dragExited()
        parent?.dragExited()
        parent = null
    }

    fun dispatchDragEvent(dragEvent: TaskHolder) {
        val formerParent = parent
        val currentTarget = if (formerParent != null && ImageMetadata.isPointInBounds(formerParent, AppUtils.packDragPosition(dragEvent))) {
            formerParent
        } else if (node.isAttached) {
            val result = kotlin.jvm.internal.z_2(0)
            NodeUtils.traverseDescendants(this, DispatchLambda(result, this, dragEvent, 6))
            result.a as DragTargetNode?
        } else null

        // There are four cases. A target appears, the target is lost, the target switches between
        // two non-null nodes, or it stays the same (this last case includes both being null).
        if (currentTarget != null && formerParent == null) {
            currentTarget.dragEntered()
            currentTarget.dispatchDragEvent(dragEvent)
            child?.dragExited()
        } else if (formerParent != null && currentTarget == null) {
            child?.run { dragEntered(); dispatchDragEvent(dragEvent) }
            formerParent.dragExited()
        } else if (currentTarget != formerParent) {
            currentTarget?.run { dragEntered(); dispatchDragEvent(dragEvent) }
            formerParent?.dragExited()
        } else {
            if (currentTarget != null) currentTarget.dispatchDragEvent(dragEvent) else child?.dispatchDragEvent(dragEvent)
        }
        parent = currentTarget
    }

    fun dragEnded() {
        val inChild = child
        if (inChild == null) parent?.dragEnded() else inChild.dragEnded()
    }

    override fun setDragId(value: Long) {
        dragId = value
    }

    override fun value(): Any = DragTargetKey
}
