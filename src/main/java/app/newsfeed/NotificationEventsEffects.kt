/*
 * Drives the notification section screen. On start it launches a loader job and an observer job
 * under screenJob. A click on an item opens that message's screen, and a message-read action
 * reloads the section's messages. The reload may first apply a state update, then sends the
 * notification-section request, and both the error and the message list go through NewsListMapper.
 */
package app.newsfeed

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.navigation3.NotificationSectionMessageScreen
import app.arrival.selection.SuspendActionContinuation
import app.request3.RequestType
import app.request.executeRequest
import app.notification2.NotificationSectionMessage
import app.request.NotificationApiHolder
import app.launchmode.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Starts from a default NotificationSectionViewState under the key "EventsStateKey"; navigator is
 * used only when an item is clicked.
 */
class NotificationEventsEffects(
    private val navigator: Navigator,
    val fetcher: NotificationApiHolder
) : BaseViewModel<NotificationSectionViewState>(NotificationSectionViewState(), "EventsStateKey") {
    val pendingEvents = MutableStateFlow<Any?>(null)

    override suspend fun onStart() {
        // Two independent jobs run under screenJob, the load and the state's observer, so one can suspend or fail
        // without holding up the other.
        CoroutineScope(screenJob).launch(block = NotificationSectionLoader(this)::invoke)
        CoroutineScope(screenJob).launch(block = NotificationSectionLoader(this)::observe)
    }

    /**
     * Only OnClickItem and OnMessageRead are handled; any other action is ignored.
     */
    override suspend fun handleEvent(action: UiAction) {
        if (action is OnClickItem) {
            navigator.navigate(NotificationSectionMessageScreen(action.message))
            // Returning here ends handling after navigation, so a click never triggers a reload.
            return
        }
        if (action is OnMessageRead) {
            collectEvents(true)
        }
    }

    /**
     * With refresh false the state update is skipped and only the request is sent; each result
     * callback builds its own NewsListMapper.
     */
    suspend fun collectEvents(refresh: Boolean) {
        if (refresh) {
            updateState(StateUpdateLambda(2, null, 1) as suspend NotificationSectionViewState.() -> NotificationSectionViewState)
        }
        // The success payload is cast to a List before mapping, so a payload that is not a List
        // would throw ClassCastException there.
        executeRequest(
            RequestType.NOTIFICATION_SECTION_MESSAGES,
            SuspendActionContinuation(this, 9),
            { error -> NewsListMapper(this).invoke(error) },
            { messages -> NewsListMapper(this).invoke(messages as List<NotificationSectionMessage>) }
        )
    }
}
