/*
 * Runs one chat-screen task chosen by kind. Kind 0 clears the pending action, kind 1 resets the
 * view model and sends a retry event, and any other kind loads ticket data. Kinds 2 and 3 collect
 * combined flows, so those calls suspend for as long as the collecting coroutine lives. They keep
 * the loading flags and the chat rows in step with their sources.
 */
package app.chat

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.request3.RequestType
import app.common.state.StateCache

class HelpDeskStartupCoroutine(
    private val kind: Int,
    private val viewModel: SupportChatViewModel
) {
    companion object {
        const val LABEL_SERVICE_RESULT_CLOSE_FAILURE = 0
        const val LABEL_FETCH_CHAT_FALLBACK = 1
        const val LABEL_SERVICE_MESSAGE = 2
        const val LABEL_SEND_MESSAGE = 3
    }
    suspend operator fun invoke() {
        when (kind) {
            // actionEvents is the first flow combined under kind 3 and is cast to
            // CloseTicketBottomSheetState there, so emitting null means no close-ticket sheet.
            LABEL_SERVICE_RESULT_CLOSE_FAILURE -> viewModel.actionEvents.emit(null)
            LABEL_FETCH_CHAT_FALLBACK -> {
                SupportChatViewModel.resetState(viewModel)
                viewModel.sendEvent(HelpDeskRetryAction)
            }
            LABEL_SERVICE_MESSAGE -> {
                // This mirrors the loading state of the two reopen rating requests into the two UI
                // flags whenever either request changes.
                combine(
                    StateCache.getOrCreateFlow(RequestType.HELP_DESK_REOPEN_NEW_TICKET_RATING),
                    StateCache.getOrCreateFlow(RequestType.HELP_DESK_REOPEN_CANCEL_RATING),
                ) { newTicketRating, cancelRating ->
                    viewModel.updateState { copy(isReopenNewTicketLoading = newTicketRating.isLoading(), isReopenCancelLoading = cancelRating.isLoading()) }
                }.collect()
            }
            LABEL_SEND_MESSAGE -> {
                // combine emits nothing until each of the nine flows has produced a value, and
                // after that it emits on every change. The order of the flows listed here fixes
                // the res indices cast below, so reordering one side requires reordering the
                // other.
                combine(
                    viewModel.actionEvents,
                    viewModel.uiEvents,
                    viewModel.resultFlow,
                    viewModel.fileStateFlow,
                    viewModel.ticketState,
                    StateCache.getOrCreateFlow(RequestType.HELP_DESK_CREATE_EVENT),
                    StateCache.getOrCreateFlow(RequestType.HELP_DESK_CREATE_FILE_ATTACHMENT),
                    StateCache.getOrCreateFlow(RequestType.HELP_DESK_FETCH_EVENT),
                    StateCache.getOrCreateFlow(RequestType.HELP_DESK_FETCH_TICKET),
                ) { res ->
                    // Each change of any of them builds the chat rows anew.
                    ChatItemsBuilderCoroutine(viewModel, res[0] as CloseTicketBottomSheetState?, res[1] as ContextMenuViewState?,
                        res[2] as api.helpdesk.serializers.SupportChat?, res[3] as TicketEvent?, res[4] as api.helpdesk.serializers.SupportTicketItem?,
                        res[5] as app.common.state.LoadState, res[6] as app.common.state.LoadState, res[7] as app.common.state.LoadState, res[8] as app.common.state.LoadState)()
                }.collect()
            }
            else -> SupportChatViewModel.loadTicketData(viewModel)
        }
    }
}
