/*
 * Loads ticket events on the IO dispatcher by running an AuthFetcher built from the current ticket
 * id, activity id and auth UID, returning its untyped result.
 */
package app.chat

import app.auth4.AuthFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadEventCoroutine(variant: Int, viewModel: SupportChatViewModel, authUID: Int): Any? {
    // With no ticket state, the id falls back to 0.
    val ticketId = viewModel.ticketState.value?.id ?: 0L
    val activityId = viewModel.activityViewModel.activityId
    // Variant 0 passes 1 as the fetcher's last argument; any other variant passes 0.
    return if (variant == 0) {
        withContext(Dispatchers.IO, AuthFetcher(viewModel.ticketRepository, ticketId, authUID, activityId, null, 1))
    } else {
        withContext(Dispatchers.IO, AuthFetcher(viewModel.ticketRepository, ticketId, authUID, activityId, null, 0))
    }
}
