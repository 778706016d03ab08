package app.chat

import base.BaseActivity
import app.request3.RequestType
import app.common.state.StateCache
import app.flow4.SuspendWorker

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
            // Emitting null on actionEvents clears the current action.
            LABEL_SERVICE_RESULT_CLOSE_FAILURE -> viewModel.actionEvents.emit(null)
            LABEL_FETCH_CHAT_FALLBACK -> {
                // State is reset before the retry action is sent, so the retry starts from a
                // cleared state.
                SupportChatViewModel.resetState(viewModel)
                viewModel.sendEvent(HelpDeskRetryAction)
            }
            LABEL_SERVICE_MESSAGE -> {
                // Combines the reopen rating states for a new ticket and for cancel, with worker 7
                // for open retry errors.
                BaseActivity.combineLatest(
                    res1 = StateCache.getState(RequestType.HELP_DESK_REOPEN_NEW_TICKET_RATING),
                    res2 = StateCache.getState(RequestType.HELP_DESK_REOPEN_CANCEL_RATING),
                    helpDeskOpenRetryErrorHandling = SuspendWorker(viewModel, null,7 )
                )
            }
            LABEL_SEND_MESSAGE -> {
                // Merges the view model flows with the four help desk request states; ResultState
                // covers the no-connection case.
                BaseActivity.combineAll(
                    res1 = viewModel.actionEvents,
                    res2 = viewModel.uiEvents,
                    res3 = viewModel.resultFlow,
                    res4 = viewModel.fileStateFlow,
                    res5 = viewModel.ticketState,
                    res6 = StateCache.getState(RequestType.HELP_DESK_CREATE_EVENT),
                    res7 = StateCache.getState(RequestType.HELP_DESK_CREATE_FILE_ATTACHMENT),
                    res8 = StateCache.getState(RequestType.HELP_DESK_FETCH_EVENT),
                    res9 = StateCache.getState(RequestType.HELP_DESK_FETCH_TICKET),
                    noInternetConnectionEvent = ResultState(viewModel, null)
                )
            }
            else -> SupportChatViewModel.loadTicketData(viewModel)
        }
    }
}
