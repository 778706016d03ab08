/*
 * Runs one of three long-lived support-screen jobs, chosen by variant: watching the ticket list,
 * loading help-desk categories through a cached request, or polling the ticket. Variants 0 and 2
 * are linked through owner.tickets, since the poll's success handler emits the fetched items and
 * the watcher reacts to each emission.
 */
package support.ticket

import app.callbacks.ResultCallback
import app.cargo2.ResponseParser
import app.request3.RequestType
import app.scan.ScanReducer
import app.unloading.CoroutineTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class PollingCoroutine(
    private val variant: Int,
    private val owner: SupportScreenViewModel,
) {
    suspend fun run() {
        when (variant) {
            // collectLatest cancels a handler still running when a newer list arrives, so only the
            // latest list is fully processed.
            0 ->
                owner.tickets.collectLatest { event ->
                    TicketsEmitCoroutine(0, owner).run(event)
                }

            1 ->
                ResponseParser.runCachedRequest(
                    RequestType.HELP_DESK_CATEGORIES,
                    { DelayedFetchCoroutine(1, owner).run() },
                    { DelayedFetchCoroutine(2, owner).run() },
                    CoroutineTask(2, null, 9),
                    ResultCallback(owner, null, 11),
                )

            else ->
                while (true) {
                    // Poll the help desk ticket every five seconds.
                    ResponseParser.execute(
                        RequestType.HELP_DESK_FETCH_TICKET,
                        { DelayedFetchCoroutine(0, owner).run() },
                        CoroutineTask(2, null, 8),
                        { TicketsEmitCoroutine(1, owner).run(it) },
                    )

                    owner.updateState(ScanReducer(2, null, 1))
                    // With no exit condition, this loop runs until its coroutine is cancelled.
                    delay(5_000)
                }
        }
    }
}
