package app.navigator.tsp

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiEvent
import kotlinx.coroutines.launch

/**
 * What the navigator's view model asks its screen to do (BaseViewModel.events).
 */
sealed interface NavigatorAction : UiEvent {
    data object NavigateBack : NavigatorAction

    data object NavigateToAzsMapFullscreen : NavigatorAction

    data object NavigateToAzsAnalytics : NavigatorAction

    data object NavigateToCoverage : NavigatorAction
}

/**
 * Sends the action to the screen from a coroutine of its own, so the event handler goes on at once;
 * the short pause after it (emitWithDelay) lets the screen act before the next event.
 */
fun BaseViewModel<*>.launchDelayedAction(action: NavigatorAction) {
    viewModelScope.launch { emitWithDelay(action) }
}
