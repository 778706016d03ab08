package app.waybill

import app.domain2.PrileriaStatus
import app.waybill.dialog.DialogState

/**
 * The waybill as the first commit's body draws it (app/dispatch8 WaybillScreens.TaskListSection):
 * its number, status and date, the vehicle and the route, whether it was rejected or is closed,
 * the closing and rejection comments with their authors, whether the screen is read-only or
 * loading, whether the task may be started, and the dialog shown (null: none) with whether its
 * action runs. No file held it; only the fields the body reads. Guess: the types (texts, the
 * waybill's status, the built waybill screen's DialogState).
 */
data class WaybillViewState(
    val status: PrileriaStatus = PrileriaStatus.CREATED,
    val number: String = "",
    val date: String = "",
    val vehicle: String? = null,
    val route: String? = null,
    // whether it was rejected, is closed, may not be changed, is loading
    val isRejected: Boolean = false, val isClosed: Boolean = false,
    val isReadOnly: Boolean = false, val isLoading: Boolean = false,
    // the comments with their authors
    val closingComment: String? = null, val closingCommentAuthor: String? = null,
    val rejectionComment: String? = null, val rejectionCommentAuthor: String? = null,
    val canStartTask: Boolean = false,
    val dialog: DialogState? = null,
    val isProcessing: Boolean = false,
)
