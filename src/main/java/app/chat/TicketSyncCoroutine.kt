/*
 * Handles the result of a help-desk request, chosen by kind. Kind 0 clears the pending action and
 * opens a link, kind 1 publishes the fetched chat and clears the file state, kind 2 publishes the
 * screen's ticket, and kind 3 opens a link and then resets the view model. Any other kind runs the
 * polling loop, which sends FetchStateCoroutine results back through ResponseParser into kinds 1
 * and 2 of this class.
 */
package app.chat

import api.helpdesk.serializers.SupportChat
import api.helpdesk.serializers.SupportTicket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.model3.ExternalLinkItem
import app.cargo2.ResponseParser
import app.request3.RequestType
import app.ui.common2.UiHelper

class TicketSyncCoroutine(
    private val kind: Int,
    private val viewModel: SupportChatViewModel
) {
    companion object {
        const val LABEL_FETCH_CREATE_SUCCESS = 0
        const val LABEL_FETCH_CHAT_SUCCESS = 1
        const val LABEL_FETCH_STATE_SUCCESS = 2
        const val LABEL_FETCH_CHAT_FALLBACK = 3
        const val LABEL_SEND_LOOP = 4
    }
    suspend operator fun invoke(it: Any?) {
        when (kind) {
            LABEL_FETCH_CREATE_SUCCESS -> {
                val source = it as ExternalLinkItem
                viewModel.actionEvents.emit(null)
                UiHelper.openLink(source.description, source.url, source.title, source.status)
            }
            LABEL_FETCH_CHAT_SUCCESS -> {
                val source = it as SupportChat
                viewModel.resultFlow.emit(source)
                // fileStateFlow feeds the TicketEvent slot of the chat-row combine, so the
                // refreshed chat arrives together with a cleared file event.
                viewModel.fileStateFlow.emit(null)
            }
            LABEL_FETCH_STATE_SUCCESS -> {
                val source = it as SupportTicket
                // If no ticket has the screen's id, null is published.
                viewModel.ticketState.emit(source.tickets.firstOrNull { t -> t.id == viewModel.screenArgs.ticketID })
            }
            LABEL_FETCH_CHAT_FALLBACK -> {
                (it as ExternalLinkItem).let { source -> UiHelper.openLink(source.description, source.url, source.title, source.status) }
                SupportChatViewModel.resetState(viewModel)
            }
            else -> {
                val source = it as CoroutineScope
                // Polls events and the ticket every 5 seconds while the scope is active.
                while (source.isActive) {
                    // Events are fetched before the ticket in each round. isActive is checked only
                    // between rounds, but delay also throws when the scope is cancelled, so the
                    // loop ends within one pause.
                    ResponseParser.execute(
                        requestType = RequestType.HELP_DESK_FETCH_EVENT,
                        request = { FetchStateCoroutine(1, viewModel)() },
                        onSuccess = { result: Any? -> TicketSyncCoroutine(1, viewModel)(result) },
                    )
                    ResponseParser.execute(
                        requestType = RequestType.HELP_DESK_FETCH_TICKET,
                        request = { FetchStateCoroutine(2, viewModel)() },
                        onSuccess = { result: Any? -> TicketSyncCoroutine(2, viewModel)(result) },
                    )
                    delay(5000L)
                }
            }
        }
    }
}
