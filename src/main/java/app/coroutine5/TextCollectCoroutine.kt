/*
 * A suspending gesture handler. It first launches a job with the pointer's packed value, then
 * suspends until the gesture source yields a Boolean, and only then launches a second job with
 * that value. Both jobs share the same state and flow holder.
 */
package app.coroutine5

import app.auth2.AuthBlock
import app.geometry.PointerValue
import app.gesture.GestureSource
import app.icons.RouteFlowHolder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextCollectCoroutine(
    val scope: CoroutineScope,
    val state: MutableState,
    val flow: RouteFlowHolder,
) : suspend (GestureSource, PointerValue) -> Unit {

    override suspend fun invoke(gesture: GestureSource, pointer: PointerValue) {
        scope.launch(block = AuthBlock(state, pointer.packedValue, flow, null, 10))
        val booleanValue = gesture.awaitValue()
        scope.launch(block = androidx.room.k0_2(state, booleanValue, flow, null, 2))
    }
}
