package app.veltavel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Transform of a session's state flow: each new state is passed on as it comes. */
class IndexedSuspendLambda(val target: Any?, val completion: Continuation<*>?, val index: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
