package app.guard

import app.cargo2.ResponseParser
import app.common.state.RequestKey

/** Whether a tracked request is running now (its state in StateCache, as ResponseParser keeps it). */
object RequestGuard {
    fun isInProgress(requestType: RequestKey): Boolean = ResponseParser.stateFor(requestType).value.isLoading()
}
