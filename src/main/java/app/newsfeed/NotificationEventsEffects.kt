package app.newsfeed

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.navigation3.NotificationSectionMessageScreen as SyncSearchViewModel
import app.arrival.selection.SuspendActionContinuation as ScreenSuspendBlock
import app.request3.RequestType as NotificationSection
import app.request.executeRequest as collectNotificationSection
import app.newsfeed.OnClickItem as NavigateAction
import app.newsfeed.OnMessageRead as ReturnBoxViewModel
import app.newsfeed.NewsListMapper as EventsCallback
import app.notification2.NotificationSectionMessage
import app.request.NotificationApiHolder
import app.launchmode.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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
     * Only NavigateAction and ReturnBoxViewModel are handled; any other action is ignored.
     */
    override suspend fun handleEvent(action: UiAction) {
        if (action is NavigateAction) {
            navigator.navigate(SyncSearchViewModel(action.message))
            return
        }
        if (action is ReturnBoxViewModel) {
            collectEvents(true)
        }
    }

    /**
     * When refresh is true, the state update runs before collection starts, so the first results
     * land on top of it.
     */
    suspend fun collectEvents(refresh: Boolean) {
        if (refresh) {
            updateState(StateUpdateLambda(2, null, 1) as suspend NotificationSectionViewState.() -> NotificationSectionViewState)
        }
        collectNotificationSection(
            NotificationSection.NOTIFICATION_SECTION_MESSAGES,
            ScreenSuspendBlock(this, 9),
            { error -> EventsCallback(this).invoke(error) },
            { messages -> EventsCallback(this).invoke(messages as List<NotificationSectionMessage>) }
        )
    }
}
