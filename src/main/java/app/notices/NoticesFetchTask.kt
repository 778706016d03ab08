/*
 * Runs one of three notice jobs picked by variant. 0 collects the auth state flow. 1 starts a
 * coroutine scope only when the current status is not enabled. Any other value sends a snapshot of
 * the items through the service.
 */
package app.notices

import app.auth.AuthStateHolder
import app.cache.CachedVectorC
import app.identity.HeadersBuilder
import app.model.DeliveryInfo
import app.model3.SyncData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

class NoticesFetchTask(
    val viewModel: NotificationHandler,
    val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // With collectLatest, handling of an older auth state is cancelled when a newer
                // one arrives.
                AuthStateHolder.stateFlow.collectLatest(HeadersBuilder(viewModel, null, 7))
            }
            1 -> {
                val service = viewModel.service
                // This cast requires the current state to be SyncData; any other type throws
                // ClassCastException.
                if (!CachedVectorC.isEnabled((AuthStateHolder.stateFlow.value as SyncData).status)) {
                    coroutineScope(DeliveryInfo(service, null, 8))
                }
            }
            else -> {
                val service = viewModel.service
                // toList copies the items, so later changes to the source list don't alter what is
                // sent.
                val items = viewModel.items.toList()
                CachedVectorC.sendItems(service, items)
            }
        }
    }
}
