package app.newsfeed

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.navigation.SyncSearchViewModel
import app.notifications.blocks.ScreenSuspendBlock
import app.notifications.model.NotificationSection
import app.paging.collectNotificationSection
import app.request.NotificationApiHolder
import app.launchmode.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationEventsEffects(
    private val navigator: Navigator,
    private val api: NotificationApiHolder
) : BaseViewModel<UiAction, NotificationSectionViewState>(NotificationSectionViewState(), "EventsStateKey") {
    private val pendingEvents = MutableStateFlow<Any?>(null)

    override suspend fun onStart() {
        // Two independent jobs run in scopeContext, one per variant, so one can suspend or fail
        // without holding up the other.
        CoroutineScope(scopeContext).launch(block = EventsJob(this, null, 0))
        CoroutineScope(scopeContext).launch(block = EventsJob(this, null, 1))
    }

    /**
     * Only NavigateAction and ReturnBoxViewModel are handled; any other action is ignored.
     */
    override suspend fun handleEvent(action: UiAction) {
        if (action is NavigateAction) {
            navigator.navigate(SyncSearchViewModel(action.argument))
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
            updateState(StateUpdateLambda(2, null, 1))
        }
        collectNotificationSection(
            NotificationSection.NOTIFICATION_SECTION_MESSAGES,
            ScreenSuspendBlock(this, null, 9),
            EventsCallback(this, null, 0),
            EventsCallback(this, null, 1)
        )
    }
}
