package app.chat.support

import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent
import app.request3.RequestType

/** The send button of the pre-chat message screen. */
object OnSendClick : UiAction

/** The failed request [requestType], handed to the error handler. */
data class CreateSupportMessageErrorAction(val requestType: RequestType) : UiAction

/** Leaves the pre-chat message screen once the message is sent. */
object ExitRoute : UiEvent
