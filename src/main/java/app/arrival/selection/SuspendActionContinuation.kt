package app.arrival.selection

import app.headers.loadShippingIds
import app.newsfeed.NotificationEventsEffects
import app.request.NotificationFetchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qrscan.loading.PupToScLoadingQrScanViewModel
import app.screen2.ScreenStateStore

/**
 * Suspend block shared by several screens; [caseIndex] selects which one runs on [receiver].
 */
class SuspendActionContinuation(val receiver: Any?, val caseIndex: Int) : suspend () -> Any? {

    /**
     * Every branch casts receiver to its own screen type, so a caseIndex paired with the wrong
     * receiver fails with a ClassCastException rather than running the wrong screen's logic.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // Kinds 7, 9 and 15 stand here; any other index throws.
        when (caseIndex) {
            7 -> {
                (receiver as PupToScLoadingQrScanViewModel).scanEnabled.emit(true)
                return Unit
            }

            9 -> {
                val fetcher = (receiver as NotificationEventsEffects).fetcher
                // The fetch runs on the IO dispatcher, and its result becomes the block's result.
                return withContext(
                    Dispatchers.IO,
                    NotificationFetchTask(fetcher, null, 0) as suspend CoroutineScope.() -> Any?
                )
            }

            15 -> {
                val viewModel = receiver as ScreenStateStore
                val repository = viewModel.navigator
                val waybillId = viewModel.session.prileRiaId
                // The waybill request runs on the IO dispatcher, and its result becomes the
                // block's result: the ids of the waybill's shippings.
                return withContext(Dispatchers.IO) { repository.loadShippingIds(waybillId) }
            }

            // The other cases wait in SuspendActionContinuation.2.kt for the classes they name.
            else -> throw IllegalStateException("SuspendActionContinuation case $caseIndex waits in SuspendActionContinuation.2.kt")
        }
    }
}
