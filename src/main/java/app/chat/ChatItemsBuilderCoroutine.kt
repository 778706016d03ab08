/*
 * Turns the ticket's event history into the ordered list of items the support chat screen shows,
 * then publishes that list into the view model's state. invoke walks the events in order, adding
 * day headers, messages, attachments and separators, and it rewrites items already added when a
 * later edit or delete event names them. The outgoing item still being sent goes last, with a
 * status taken from the send states. The finished list and the other constructor-held states go to
 * ConversationStateCoroutine inside viewModel.updateState. Day headers depend on
 * viewModel.shownDateKeys, which outlives a single invoke, so a date already keyed gets no header
 * again.
 */
package app.chat

import api.helpdesk.serializers.SupportChat
import api.helpdesk.serializers.SupportTicketItem
import app.common.state.LoadState
import app.common.state.LoadStateError
import app.common.state.LoadStateSuccess
import app.chat.LoadState as ChatLoadState
import app.datetime.parseToMillis
import app.datetime.formatSmartDate
import app.datetime.DateFormatter
import api.helpdesk.serializers.*

class ChatItemsBuilderCoroutine(
    private val viewModel: SupportChatViewModel,
    private var closeTicketBottomSheetState: CloseTicketBottomSheetState?,
    private var contextMenuViewState: ContextMenuViewState?,
    private var comments: SupportChat?,
    private var pendingItem: TicketEvent?,
    private var ticket: SupportTicketItem?,
    private var sendMessageState: app.common.state.LoadState,
    private var sendFileState: app.common.state.LoadState,
    private var isLoading: app.common.state.LoadState,
    private var isConnected: app.common.state.LoadState
) {
    suspend operator fun invoke() {
        // Items are typed Any because messages, headers, separators and placeholders share one
        // list, and the order in which they are inserted is the order in which they are displayed.
        val events = ArrayList<Any>()

        val chat = comments
        if (chat != null) {
            // The chat is handed to the view model only when one is present; a null chat also
            // means no events are processed below.
            viewModel.loadChat(chat)
        }

        val chatResponse = comments?.data
        // Holds the umId of the creator from the created event; later comments and
        // attachments are counted as mine when the author's umId equals it, so they only match
        // after a created event has been seen.
        var createEventTicket = ""
        // Events are processed in the order received, so edits and deletions can only change items
        // added before them; one that names a comment appearing later changes nothing.
        chatResponse?.forEach { data ->
            val date = parseToMillis(data.createdAt)
            // When the timestamp can't be parsed, dateKey is null and no day header is produced
            // for this event.
            val dateKey = date?.let { DateFormatter.toDate(it).toString() }

            // The header depends on add reporting whether the key was newly stored in
            // viewModel.shownDateKeys, so a key already held there yields no header.
            val isNewDay = dateKey != null && viewModel.shownDateKeys.add(dateKey)
            if (isNewDay) {
                events.add(DateSendMessageEvent(formatSmartDate(data.createdAt)))
            }

            when (val details = data.details) {
                is EventCreatedDetails -> {
                    val author = details.message
                    // The creator is recorded even when the message is blank, so the ownership
                    // checks for comments and files still work.
                    createEventTicket = details.author.umId
                    // A blank opening message adds no items at all.
                    if (!author.isBlank()) {
                        // This header is added only when the day header above was not just added
                        // for the same date.
                        if (!isNewDay) {
                            events.add(DateSendMessageEvent(formatSmartDate(data.createdAt)))
                        }
                        events.add(
                            FirstCreatedEvent(
                                details.message,
                                viewModel.formatTimestamp(data.createdAt)
                            )
                        )
                        // The opening message is followed by a system item stamped with the same
                        // time.
                        events.add(SystemAutoGenerateEvent(viewModel.formatTimestamp(data.createdAt)))
                    }
                }

                is EventAssignedDetails -> {
                    // An assignment shows a separator carrying the assigned employee's first name.
                    events.add(
                        SystemSeparatorEvent(
                            details.employee.firstName,
                            TicketCloseType.SUPPORT_OPEN
                        )
                    )
                }

                is EventCommentCreatedDetails -> {
                    // Messages from any other author become SupportEvent items, and the creator's
                    // own become CourierEvent items.
                    val isMessageMine = details.author.umId == createEventTicket
                    if (!isMessageMine) {
                        events.add(
                            SupportEvent(
                                details.commentId,
                                details.author.firstName,
                                details.message,
                                false,
                                viewModel.formatTimestamp(data.createdAt)
                            )
                        )
                    } else {
                        // Courier messages loaded from history are always marked SUCCESS; only the
                        // pending item below can show LOADING or ERROR.
                        events.add(
                            CourierEvent(
                                details.commentId,
                                ChatLoadState.SUCCESS,
                                details.message,
                                false,
                                viewModel.formatTimestamp(data.createdAt)
                            )
                        )
                    }
                }

                is EventCommentEditedDetails -> {
                    val details = data.details as EventCommentEditedDetails

                    // Every item with the edited comment's id gets the new text; support messages
                    // are also flagged as edited, but courier messages are not.
                    val updatedList = events.map { event ->
                        when {
                            event is CourierEvent && event.eventID == details.commentId -> {
                                event.copy(message = details.message)
                            }

                            event is SupportEvent && event.eventID == details.commentId -> {
                                event.copy(
                                    message = details.message,
                                    isEdited = true
                                )
                            }

                            else -> event
                        }
                    }

                    // Clearing and refilling keeps the same list object, which later branches keep
                    // appending to.
                    events.clear()
                    events.addAll(updatedList)
                }

                is EventCommentDeletedDetails -> {
                    val details = data.details as EventCommentDeletedDetails

                    // A deleted comment is replaced by a placeholder that keeps only the original
                    // item's date and its position in the list.
                    val updatedList = events.map { event ->
                        when {
                            event is CourierEvent && event.eventID == details.commentId -> {
                                DeletedEventCourier(event.date)
                            }

                            event is SupportEvent && event.eventID == details.commentId -> {
                                DeletedEventSupport(event.date)
                            }

                            else -> event
                        }
                    }

                    events.clear()
                    events.addAll(updatedList)
                }

                is EventAttachmentCreatedDetails -> {
                    val details = data.details as EventAttachmentCreatedDetails
                    val userUmID = details.owner.umId
                    // The file counts as mine when its owner's umId matches the creator's, the
                    // same comparison that is used for comments.
                    val isMyFile = userUmID == createEventTicket

                    val fileKey = details.filePath
                    // The view model builds the attachment URL from the stored file path.
                    val fileUrl = viewModel.buildAttachmentUrl(fileKey)

                    val originalBytes = details.fileSize

                    val bytesPerKb = 1024.0
                    // Example: 1536 bytes gives 1.5 KB, which rounds up to 2; 2048 gives exactly
                    // 2; 300 gives about 0.29, which is shown as 1.
                    val sizeInKb = originalBytes / bytesPerKb

                    // Files under one kilobyte are shown as 1
                    val size = (if (sizeInKb < 1.0) 1 else kotlin.math.ceil(sizeInKb).toInt()).toString()

                    // Both kinds carry identical fields and are marked SUCCESS; only the item type
                    // depends on ownership.
                    if (isMyFile) {
                        events.add(
                            CourierFileAttachmentEvent(
                                eventLoadingState = ChatLoadState.SUCCESS,
                                filePath = details.filePath,
                                fileURL = fileUrl,
                                fileType = details.contentType,
                                fileName = details.fileName,
                                fileSize = size,
                                date = viewModel.formatTimestamp(data.createdAt)
                            )
                        )
                    } else {
                        events.add(
                            SupportFileAttachmentEvent(
                                eventLoadingState = ChatLoadState.SUCCESS,
                                filePath = details.filePath,
                                fileURL = fileUrl,
                                fileType = details.contentType,
                                fileName = details.fileName,
                                fileSize = size,
                                date = viewModel.formatTimestamp(data.createdAt),
                            )
                        )
                    }
                }

                is EventAttachmentDeletedDetails -> {
                    val details = data.details as EventAttachmentDeletedDetails

                    // Only courier file items are replaced by a placeholder, so a support file
                    // item with the same path stays in the list.
                    val updatedList = events.map { event ->
                        when {
                            event is CourierFileAttachmentEvent &&
                                    event.filePath == details.filePath -> {
                                DeletedEventCourier(event.date)
                            }

                            else -> event
                        }
                    }

                    events.clear()
                    events.addAll(updatedList)
                }

                is EventDetailsClosed -> {
                    // A closed event shows a separator carrying the event's createdBy value,
                    // tagged SUPPORT_CLOSE.
                    events.add(
                        SystemSeparatorEvent(
                            data.createdBy,
                            TicketCloseType.SUPPORT_CLOSE
                        )
                    )
                }


                is EventCompletedDetails -> {
                    // A completion adds a separator with no name, tagged COURIER_CLOSE.
                    events.add(
                        SystemSeparatorEvent(
                            "",
                            TicketCloseType.COURIER_CLOSE
                        )
                    )
                }


                is EventReopenedDetails -> {
                    // Only the first reopen event in a build adds a ReopenEvent; later ones are
                    // skipped while one is already in the list.
                    val isExist = events.any { isExistBlock(it) }
                    if (!isExist) {
                        events.add(ReopenEvent(viewModel.formatTimestamp(data.createdAt)))
                    }
                }

                else -> {}
            }
        }

        // The item still being sent is appended with the status of its send request
        pendingItem?.let {
            // For a pending message, any send state other than error or success shows it as
            // loading.
            if (it is CourierEvent) {
                events.add(
                    it.copy(
                        eventLoadingState = when (sendMessageState) {
                            is LoadStateError -> ChatLoadState.ERROR
                            is LoadStateSuccess -> ChatLoadState.SUCCESS
                            else -> ChatLoadState.LOADING
                        }
                    )
                )
            } else if (it is CourierFileAttachmentEvent) {
                // A pending file takes its status from sendFileState instead; a pending item of
                // any other type is not added.
                events.add(
                    it.copy(
                        eventLoadingState = when (sendFileState) {
                            is LoadStateError -> ChatLoadState.ERROR
                            is LoadStateSuccess -> ChatLoadState.SUCCESS
                            else -> ChatLoadState.LOADING
                        }
                    )
                )
            }
        }

        // updateState runs this block with the current state as receiver. sendMessageState fills
        // ConversationStateCoroutine's isRestricted parameter, so it decides whether the send
        // button is enabled.
        viewModel.updateState {
            ConversationStateCoroutine(viewModel, this@ChatItemsBuilderCoroutine.isLoading, isConnected, sendMessageState, ticket, this@ChatItemsBuilderCoroutine.contextMenuViewState, events, closeTicketBottomSheetState).invoke(
                this
            )
        }
    }

    // Used by the reopen branch to tell whether a ReopenEvent is already in the list.
    private fun isExistBlock(event: Any): Boolean {
        return event is ReopenEvent
    }
}
