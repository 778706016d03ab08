/*
 * Immutable snapshot of the support chat screen: loading and send-button flags, edit and trash
 * modes, ticket id and categories, the event list, context menu, close-ticket sheet and reopen
 * dialog states.
 */
package app.chat

import app.core.coroutines.ViewState

data class SupportChatViewState(
    val contextMenuViewState: ContextMenuViewState?,
    val isLoading: Boolean,
    val isSendMessageButtonEnable: Boolean,
    val tickedID: Long?,
    val isChatInEditMode: Boolean,
    val isTrashIconVisible: Boolean,
    val category: String?,
    val subcategory: String?,
    val events: List<Any>,
    val closeTicketBS: CloseTicketBottomSheetState?,
    val isShowReopenDialog: Boolean,
    val isReopenNewTicketLoading: Boolean,
    val isReopenCancelLoading: Boolean,
) : ViewState
