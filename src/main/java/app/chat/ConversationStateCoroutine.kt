/*
 * Builds the chat screen's view state from the load, connection and send states and the ticket. It
 * returns a copy of the current state with these fields replaced and every other field kept.
 */
package app.chat

import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.TicketStatus
import app.common.state.LoadState
import api.helpdesk.serializers.SupportChatDetails

class ConversationStateCoroutine(
    private val viewModel: SupportChatViewModel,
    private val isLoading: app.common.state.LoadState,
    private val isConnected: app.common.state.LoadState,
    private val isRestricted: app.common.state.LoadState,
    private val ticket: api.helpdesk.serializers.SupportTicketItem?,
    private val contextMenuViewState: ContextMenuViewState?,
    private val events: List<Any>,
    private val closeTicketBottomSheetState: CloseTicketBottomSheetState?
) {
    suspend fun invoke(current: SupportChatViewState): SupportChatViewState {
        val scope = viewModel.taskRunner
        // Loading is shown while either the load state or the connection state is in
        // progress.
        val isLoading = isLoading.isLoading() || isConnected.isLoading()
        // The send button is enabled whenever this state is not in progress, including after an
        // error.
        val isRestricted = !isRestricted.isLoading()
        val tradePoint = ticket?.id
        // Category and subcategory text are read for the ticket through taskRunner.readSession
        // with indexes 0 and 1, and each result is cast to a nullable string.
        val status = scope.readSession(LookupStringResource(0, ticket)) as String?
        val problemDetails = scope.readSession(LookupStringResource(1, ticket)) as String?
        val isTicketMove = (ticket != null &&
                SupportChatDetails.isEditable(ticket))
        // The trash icon is visible only for an open ticket, and a null ticket hides it.
        val isTicketTitleVisible = ticket?.status == TicketStatus.OPEN

        return current.copy(
            contextMenuViewState = contextMenuViewState,
            isLoading = isLoading,
            isSendMessageButtonEnable = isRestricted,
            tickedID = tradePoint,
            isChatInEditMode = isTicketMove,
            isTrashIconVisible = isTicketTitleVisible,
            category = status,
            subcategory = problemDetails,
            events = events,
            closeTicketBS = closeTicketBottomSheetState,
        )
    }
}
