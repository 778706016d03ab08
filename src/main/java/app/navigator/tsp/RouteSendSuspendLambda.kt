/*
 * Builds and sends a remote request from an action, then reduces state with it.
 */
package app.navigator.tsp

import places.Snapshot
import app.ui.RemoteRequest
import app.core.coroutines.UiAction

private suspend fun NavigatorViewModel.sendRouteRequest(action: UiAction) {
    val baseUrl = baseUrlProvider.fetch().toString()
    // Throws ClassCastException unless the action is a ProductListState.
    val payload = action as ProductListState
    val response = Snapshot(
        payload = null,
        listId = payload.listId,
        pageToken = payload.pageToken
    )
    val jobId = currentJobId()
    val event = RemoteRequest(baseUrl, jobId, response, 14)
    requestSender.client.value.send(event)
    // State is reduced only after send returns without throwing.
    updateState { reduce(action) }
}

private suspend fun NavigatorViewModel.applyAction(action: UiAction) {
    updateState { reduce(action) }
}
