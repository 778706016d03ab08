package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of a session's state flow: a failure ends the flow without an emit, so the
 * screen keeps the last state it showed.
 */
class SessionFlowAction(val controller: SessionController, val completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {}
}
