package app.chat.support

import app.auth4.LazyClients
import app.common.state.ErrorInfo
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.auth4.createPreChatMessage
import app.launchmode.Navigator
import app.request.executeRequest
import app.request3.RequestType

class CreateSupportMessageProcessor(
    private val navigator: Navigator,
    private val errorHandler: LazyClients
) : BaseViewModel<CreateSupportMessageViewState>(
    initialState = CreateSupportMessageViewState(),
    stateKey = "CreateSupportMessageViewStateKey"
) {

    companion object {
        const val EMPTY_FLAG: Int = 0
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnMessageChanged -> updateState { copy(message = event.message) }
            is OnSendClick -> sendMessage()
            else -> {}
        }
    }

    private suspend fun sendMessage() {
        if (StateCache.hasActiveState(RequestType.PRE_CHAT_CREATE_MESSAGE_REQUEST)) return

        updateState { copy(supportCreateRequest = RequestType.PRE_CHAT_CREATE_MESSAGE_REQUEST.asLoading()) }

        executeRequest(
            RequestType.PRE_CHAT_CREATE_MESSAGE_REQUEST,
            request = { errorHandler.createPreChatMessage(state.value.message) },
            onSuccess = {
                sendOpenNextScreenAction(ExitRoute)
            },
            onError = { error ->
                updateState { copy(supportCreateRequest = RequestType.PRE_CHAT_CREATE_MESSAGE_REQUEST.asFailure()) }
               errorHandler.handleError(action = CreateSupportMessageErrorAction(RequestType.PRE_CHAT_CREATE_MESSAGE_REQUEST), nextAction = null, throwable = error)
            },
            onFinally = {
                updateState { if (supportCreateRequest is ErrorInfo) this else copy(supportCreateRequest = RequestType.PRE_CHAT_CREATE_MESSAGE_REQUEST.asSuccess(Unit)) }
            }
        )
    }
}
