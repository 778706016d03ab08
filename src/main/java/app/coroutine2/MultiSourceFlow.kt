/*
 * Emits values from one of several kinds of source, chosen by the integer variant given at
 * construction: another flow wrapped in a mapping collector, an iterable or array element by
 * element, a single value, a flow builder block, or an event stream relayed in a child scope. Each
 * branch casts source directly, so the variant and the source type must agree or collection throws
 * ClassCastException.
 */
package app.coroutine2

import app.departure.MappingCollector
import app.events.EventStream
import app.favorites.ForwardingCollector
import app.settings.IndexMappingFlow
import app.relay.RelayTask
import app.veltavel.MappingFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class MultiSourceFlow(
    val variant: Int,
    val source: Any?
) : Flow<Any?> {

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(5, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Unlisted variants, including negative ones, fall to the else branch, which expects an
        // IndexMappingFlow.
        when (variant) {
            0 -> (source as Flow<*>).collect(MappingCollector(collector, 1))
            1 -> (source as IndexMappingFlow).collect(MappingFlow(collector, 10))
            2 -> for (item in source as Iterable<*>) collector.emit(item)
            3 -> for (item in source as Array<*>) collector.emit(item)
            // Emits the source exactly once, even when it is null.
            4 -> collector.emit(source)
            5 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            6 -> (source as MultiSourceFlow).collect(MappingFlow(collector, 16))
            7 -> {
                // Runs the relay in its own child scope of the collecting coroutine.
                val task = RelayTask(source as EventStream, collector, null, 21)
                // Collection either returns at once or stays suspended, depending on what the
                // lambda returns.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = `is`.x1_2(continuation.context, continuation, 1)
                    hy.j_2.L(scope, true, scope, task)
                }
            }
            else -> (source as IndexMappingFlow).collect(ForwardingCollector(collector, 17))
        }
    }
}
