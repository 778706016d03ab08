/*
 * Loads help desk categories through requestList, running the repository load on the IO
 * dispatcher, handing results to proceed and letting each error handle its own message.
 */
package app.feedback

import app.core.network.requestList
import app.request3.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FeedbackViewModel.getHelpdeskCategories() {
    // Categories are only requested in help desk mode
    if (state.value.isHelpDesk) {
        requestList(
            requestType = RequestType.HELP_DESK_CATEGORIES,
            responseHandler = { withContext(Dispatchers.IO) { helpDeskRepository.helpDeskLoadCoroutine() } },
            action = ::proceed,
            onError = { err -> err.handleMessage(this) },
        )
    }
}
