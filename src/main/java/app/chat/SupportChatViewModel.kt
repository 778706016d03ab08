package app.chat

import androidx.lifecycle.viewModelScope
import api.helpdesk.serializers.SupportChat
import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.TicketComment
import app.api.ApiCallContext
import app.auth4.LazyClients
import app.auth4.createTicketComment
import app.auth4.editTicketComment
import app.cargo2.ResponseParser
import app.common.state.StateCache
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.connectivity.MileRoStorage
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.formatTimeMillis
import app.jallavik.PdfDownloader
import app.launchmode.Navigator
import app.model.PickedFile
import app.navigation3.SupportChatScreen
import app.request3.RequestType
import app.veltavel.RemoteActionRunner
import clock.ClockProvider
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The chat of one support ticket (the route's ticketID): its events polled from the help desk every
 * five seconds (TicketSyncCoroutine), turned into chat rows (ChatItemsBuilderCoroutine, fed by
 * HelpDeskStartupCoroutine's combination of the flows below and the help-desk request states), and
 * the user's messages sent as ticket comments. Written from its callers (ComponentFactory kind 9,
 * the app/chat coroutines and the chat screen's actions).
 */
class SupportChatViewModel(
    val screenArgs: SupportChatScreen,
    val navigator: Navigator,
    val loadingDataSource: LoadingDataSource,
    val clock: ClockProvider,
    val pdfDownloader: PdfDownloader,
    val ticketRepository: LazyClients,
    // The definition's Koin scope (kind 9 passes it where the merged code named app.core2.AppDispatchers,
    // a holder no definition makes; as the tickets list's third parameter).
    val scope: org.koin.core.scope.Scope,
    val apiCallContext: ApiCallContext,
    val permissionChecker: PermissionChecker,
    // Reads the help-desk store (category names) as ConversationStateCoroutine asks it.
    val taskRunner: RemoteActionRunner,
    val driveStorage: MileRoStorage,
) : BaseViewModel<SupportChatViewState>(
    SupportChatViewState(
        null, true, true, screenArgs.ticketID, false, false, null, null, emptyList(), null,
        screenArgs.isShowReopenDialog, false, false,
    ),
    "SupportChatScreenStateKey",
) {
    /** The close-ticket sheet shown, or null. */
    val actionEvents = MutableStateFlow<CloseTicketBottomSheetState?>(null)

    /** The context menu of the long-pressed row, or null. */
    val uiEvents = MutableStateFlow<ContextMenuViewState?>(null)

    /** The last page of the ticket's events. */
    val resultFlow = MutableStateFlow<SupportChat?>(null)

    /** The message or file being sent, shown with the state of its request until the next page comes. */
    val fileStateFlow = MutableStateFlow<TicketEvent?>(null)

    /** The ticket of this chat, as the ticket list last gave it. */
    val ticketState = MutableStateFlow<SupportTicketItem?>(null)

    /** Days that already have a header row (ChatItemsBuilderCoroutine). */
    val shownDateKeys = HashSet<String>()

    /** The file picked to attach, until it is sent. */
    var pendingFile: PickedFile? = null

    // The poll of events and ticket while the screen is shown.
    var ticketJob: Job? = null

    // The collector that rebuilds the rows from the flows.
    var eventJob: Job? = null

    var chat: SupportChat? = null

    override suspend fun onStart() {
        resetTicketJob(this)
        eventJob?.cancel()
        eventJob = viewModelScope.launch(screenJob) { HelpDeskStartupCoroutine(HelpDeskStartupCoroutine.LABEL_SEND_MESSAGE, this@SupportChatViewModel)() }
    }

    override suspend fun onStop() {
        ticketJob?.cancel()
        ticketJob = null
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SendMessage -> if (event.message.isNotBlank()) createEvent(TicketComment(event.message, screenArgs.ticketID))
            HelpDeskRetryAction -> loadTicketData(this)
            // The edited text of an own message replaces it on the help desk; the events are fetched again.
            is SendEditMessage -> if (event.message.isNotBlank()) ResponseParser.execute(
                RequestType.HELP_DESK_EDIT_EVENT,
                { ticketRepository.editTicketComment(event.message, event.editedEventID, screenArgs.ticketID) },
                onSuccess = { loadTicketData(this) },
            )
            // A long press on a row opens its context menu (an attachment's menu with its download URL).
            is ShowContextBS -> uiEvents.emit(ContextMenuViewState(event.filePath,
                event.filePath.takeIf { it.isNotEmpty() }?.let { buildAttachmentUrl(it) } ?: "", event.eventId, event.message, screenArgs.ticketID))
            // Copy from the context menu closes it; the first message copies on its own long press.
            is ClickContextMenuCopyMessage -> {
                uiEvents.emit(null)
                loadingDataSource.copyToClipboard(COPY_LABEL, event.copyMessage, null)
            }
            is ClickCopyMessage -> loadingDataSource.copyToClipboard(COPY_LABEL, event.message, null)
            // The menu's edit closes it and puts the message into the input in edit mode; the screen
            // then sends the new text as SendEditMessage with the same event id.
            is ClickEditEvent -> {
                uiEvents.emit(null)
                emitWithDelay(SetCopyTextAction(event.message, event.eventId))
            }
            // The menu's delete closes it; the comment, or the attached file where the row has one, is
            // deleted on the help desk five seconds later (deleteCoroutine) and the next poll shows it deleted.
            is ClickDeleteEvent -> {
                uiEvents.emit(null)
                deleteCoroutine(0, event, this)
            }
            is ClickDeleteFileAttachment -> {
                uiEvents.emit(null)
                deleteCoroutine(1, event, this)
            }
            else -> Unit
        }
    }

    /** Sends [comment] as a comment of the ticket, then fetches the events again. */
    suspend fun createEvent(comment: TicketComment) {
        ResponseParser.execute(
            RequestType.HELP_DESK_CREATE_EVENT,
            { ticketRepository.createTicketComment(comment.message, comment.ticketID) },
            onSuccess = { loadTicketData(this) },
        )
    }

    /** Keeps the last page the rows were built from. */
    fun loadChat(chat: SupportChat) {
        this.chat = chat
    }

    /** Time of day of an event ("HH:mm"), or "" where the time does not parse. */
    fun formatTimestamp(createdAt: String?): String =
        createdAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }?.let { formatTimeMillis(it) } ?: ""

    /** Where an attachment of the ticket is downloaded from. */
    fun buildAttachmentUrl(filePath: String): String =
        ticketRepository.client.getCommonBaseUrl() + "helpdesk-api/public/v1/files/" + filePath

    companion object {
        // The clipboard label of a copied chat message.
        private const val COPY_LABEL = "message"

        /** Starts the five-second poll of the ticket anew (after a pick or send that paused it). */
        @JvmStatic
        fun resetTicketJob(viewModel: SupportChatViewModel) {
            viewModel.ticketJob?.cancel()
            viewModel.ticketJob = viewModel.viewModelScope.launch(viewModel.screenJob) {
                TicketSyncCoroutine(TicketSyncCoroutine.LABEL_SEND_LOOP, viewModel)(this)
            }
        }

        /** Drops what is being sent and the request states of the chat, so a retry starts clean. */
        @JvmStatic
        fun resetState(viewModel: SupportChatViewModel) {
            viewModel.pendingFile = null
            viewModel.fileStateFlow.value = null
            StateCache.updateState(RequestType.HELP_DESK_CREATE_EVENT) { app.common.state.IdleState }
            StateCache.updateState(RequestType.HELP_DESK_CREATE_FILE_ATTACHMENT) { app.common.state.IdleState }
        }

        /** Fetches the events and the ticket once. */
        @JvmStatic
        suspend fun loadTicketData(viewModel: SupportChatViewModel) {
            ResponseParser.execute(
                RequestType.HELP_DESK_FETCH_EVENT,
                { FetchStateCoroutine(FetchStateCoroutine.LABEL_STATE, viewModel)() },
                onSuccess = { TicketSyncCoroutine(TicketSyncCoroutine.LABEL_FETCH_CHAT_SUCCESS, viewModel)(it) },
            )
            ResponseParser.execute(
                RequestType.HELP_DESK_FETCH_TICKET,
                { FetchStateCoroutine(FetchStateCoroutine.LABEL_TICKET, viewModel)() },
                onSuccess = { TicketSyncCoroutine(TicketSyncCoroutine.LABEL_FETCH_STATE_SUCCESS, viewModel)(it) },
            )
        }
    }
}
