package app.chat.support

import app.auth4.LazyClients
import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.LoadState
import app.common.state.UiEventDone
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent
import app.logging.Log2
import app.logging.LogLevel
import app.request3.RequestType

// The pre-chat message's pieces that CreateSupportMessageProcessor calls.

/** The request's load state while it runs. */
fun RequestType.asLoading(): LoadState = DefaultSetting

/** The request's load state once it failed. */
fun RequestType.asFailure(): LoadState = ErrorInfo(null, null, name)

/** The request's load state once it finished with [value]. */
@Suppress("UNUSED_PARAMETER")
fun RequestType.asSuccess(value: Any?): LoadState = UiEventDone

/** Hands [route] to the screen as a one-off event. */
suspend fun BaseViewModel<*>.sendOpenNextScreenAction(route: UiEvent) = emitWithDelay(route)

/**
 * Logs the failed [action] with its [throwable]; the request has already shown the server-error
 * sheet. Nothing is retried: the one caller passes no [nextAction].
 */
@Suppress("UNUSED_PARAMETER")
fun LazyClients.handleError(action: UiAction, nextAction: UiAction?, throwable: Any?) {
    Log2.log(LogLevel.ERROR, "CreateSupportMessage", throwable as? Throwable, "$action: $throwable")
}
