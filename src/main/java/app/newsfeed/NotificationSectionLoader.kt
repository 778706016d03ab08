/*
 * Starts and observes loading of notification section messages for the news feed through the
 * shared view model.
 */
package app.newsfeed

import app.common.state.StateCache
import app.request3.RequestType
import kotlinx.coroutines.CoroutineScope

class NotificationSectionLoader(val viewModel: NotificationEventsEffects) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.collectEvents(false)
    }

    /**
     * Feeds the cached notification-section flow into pending events, converting results with a
     * NewsListMapper.
     */
    suspend fun observe(scope: CoroutineScope) {
        collectInto(
            viewModel.pendingEvents,
            StateCache.getOrCreateFlow(RequestType.NOTIFICATION_SECTION_MESSAGES),
            NewsListMapper(viewModel)
        )
    }
}
