package app.chat.support

import app.common.state.IdleState
import app.common.state.LoadState
import app.core.coroutines.ViewState

/**
 * The pre-chat message screen's state: the message typed so far and the state of its send
 * request (idle until the first send).
 */
data class CreateSupportMessageViewState(
    val message: String = "",
    val supportCreateRequest: LoadState = IdleState,
) : ViewState
