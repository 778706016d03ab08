/*
 * Routes Android drag events from a view into a tree of drag target nodes rooted at rootNode. A
 * start event runs DragTraversal from the root and takes its answer from accepted, then calls
 * dragEnded on every node in pendingNodes. Enter, exit, location and drop events are forwarded to
 * the root. The end event runs DragCleanupTraversal and empties pendingNodes. nodeElement exposes
 * the root to the node system.
 */
package app.drag

import android.view.DragEvent
import android.view.View
import backend.transport.TaskHolder
import app.node.NodeUtils
import app.node.TraversalResult
import app.traverse.DragTraversal
import app.visitors.DragCleanupTraversal
import collections.map.CompactSet
import collections.map.MapCollectionIterator

class DragListener : View.OnDragListener, DragHandler {

    /**
     * Root of the target tree, with dragId fixed at zero.
     */
    val rootNode = DragTargetNode().also { it.dragId = 0L }
    val pendingNodes = CompactSet<DragTargetNode>(0)

    val nodeElement = DragNodeElement(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = TaskHolder(7, event)
        val pending = pendingNodes
        val root = rootNode
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val accepted = kotlin.jvm.internal.v_2(0)
                val taskFactory = DragTraversal(dragEvent, root, accepted)
                // The root is visited first, and descendants are walked only when that visit asks
                // to continue; the end event uses the same pattern.
                if (taskFactory.invoke(root) == TraversalResult.ContinueTraversal) {
                    NodeUtils.traverseDescendants(root, taskFactory)
                }
                val out = accepted.a
                val iterator = MapCollectionIterator(pending)
                while (iterator.hasNext()) (iterator.next() as DragTargetNode).dragEnded()
                out
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                root.dragEntered()
                false
            }
            DragEvent.ACTION_DROP -> root.handleDrop()
            DragEvent.ACTION_DRAG_LOCATION -> {
                root.dispatchDragEvent(dragEvent)
                false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                root.dragExited()
                false
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                val taskFactory = DragCleanupTraversal(2, dragEvent)
                if (taskFactory.invoke(root) == TraversalResult.ContinueTraversal) {
                    NodeUtils.traverseDescendants(root, taskFactory)
                }
                // Cleared only after the cleanup traversal, so pending nodes stay tracked until
                // the drag ends.
                pending.clear()
                false
            }
            else -> false
        }
    }
}
