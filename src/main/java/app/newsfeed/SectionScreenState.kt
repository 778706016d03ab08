package app.newsfeed

import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.LoadState
import app.common.state.UiEventDone
import app.error2.DoneScreenState
import app.error2.EmptyScreenState
import app.error2.ErrorViewState
import app.error2.IdleScreenState
import app.error2.PendingScreenState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The notification section's screen state (NotificationSectionLoader.observe): from the shown
 * messages ([events], the list NewsListMapper made) and the load state of their request, into the
 * state of the mapper's view model. The screen draws the list when done, the empty content when the
 * loaded list has no message, the technical error content when the request failed and a loader
 * while the first load runs (a reload with messages shown keeps them: the refresh indicator shows
 * it).
 */
suspend fun collectInto(events: StateFlow<Any?>, loadStates: StateFlow<LoadState>, mapper: NewsListMapper) {
    combine(events, loadStates) { messages, load ->
        val shown = (messages as List<*>?).orEmpty()
        when (load) {
            is ErrorInfo -> ErrorViewState()
            DefaultSetting -> if (shown.isEmpty()) PendingScreenState else DoneScreenState
            UiEventDone -> if (shown.isEmpty()) EmptyScreenState else DoneScreenState
            else -> IdleScreenState
        }
    }.collect { screenState -> mapper.viewModel.updateState { copy(screenState = screenState) } }
}
