/*
 * A suspending block whose kind picks how pointer input is handled for the node. Kind 0 runs a
 * block in a child coroutineScope. Kind 1 launches a gesture task through FlowLauncher. Any other
 * kind collects gestures with a value producer, two error results of kinds 0 and 1, and a lambda
 * host, all bound to the same node.
 */
package app.coroutine5

import app.checkins.CoroutineBlock
import app.gesture.FlowLauncher
import app.gesture.GestureCollector
import app.pointer.TextScope
import app.ui7.LambdaHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.GestureTask

class TextRenderCoroutine(
    val pointerScope: TextScope,
    val node: ModifierNode,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> coroutineScope(CoroutineBlock(pointerScope, node, null, 9))
            1 -> FlowLauncher.launchWith(pointerScope, GestureTask(node, null, 1))
            else -> GestureCollector.collect(
                pointerScope,
                ValueProducer(node, 0),
                ErrorResult(node, 0),
                ErrorResult(node, 1),
                LambdaHost(17, node),
            )
        }
    }
}
