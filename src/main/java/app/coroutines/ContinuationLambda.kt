package app.coroutines

import androidx.paging.PagingData
import androidx.paging.map
import app.booking.state.SuspendDispatchLambda
import app.disputes.situations.DisputableSituationItemViewState
import app.disputes.situations.DisputableSituationsViewModel

/**
 * Suspend bodies of two arguments chosen by [kind]; [owner] is what they close over. Kind 8 is the
 * disputes list's combine of its cached pages with its refresh counter: each situation of the
 * pages becomes its row (SuspendDispatchLambda kind 23, which counts its answer deadline down), so
 * a new counter value shows the rows with their timers as of now.
 */
class ContinuationLambda(val owner: Any?, val continuation: Any?, val kind: Int) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        8 -> (first as PagingData<Any>).map { situation ->
            (SuspendDispatchLambda(owner as DisputableSituationsViewModel, null, 23) as suspend (Any?) -> Any?)
                .invoke(situation) as DisputableSituationItemViewState
        }
        else -> throw IllegalStateException("ContinuationLambda kind $kind is not in the build")
    }
}
