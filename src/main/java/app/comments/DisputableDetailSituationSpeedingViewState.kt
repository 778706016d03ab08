package app.comments

import app.core.coroutines.ViewState
import app.violation2.CommentStatus

/**
 * A speeding violation's screen: its details, its comment status, the seconds left to comment (the
 * countdown; null where the server gave no timer), the comment being typed and whether it is being
 * sent. Written from its readers (app/ui7/ReportSections.ViolationCard, out; StateUpdateContinuation
 * case 5 stores the typed comment, cut to [MAX_COMMENT_LENGTH]).
 */
data class DisputableDetailSituationSpeedingViewState(
    val details: SpeedingViolationDetailsViewState? = null,
    val violationStatus: CommentStatus = CommentStatus.UNSPECIFIED,
    val remainingSeconds: Int? = null,
    val comment: String = "",
    val isSending: Boolean = false,
    /**
     * Whether the attachment picker's sheet shows (ReportSections.ViolationCard reads the field).
     * Opened by the attach button, which waits with the files (the kept-out ProcessingContinuation
     * cases 1 and 2 hold the forms: open while a file can still be added, closed); closed by
     * [CloseDialog].
     */
    @JvmField val isDialogVisible: Boolean = false,
) : ViewState {

    /**
     * The seconds left to comment for the card's summary row (app/net/ChannelTask kind 4), while
     * time is left: null where the server gave no timer or the violation has expired.
     */
    fun summary(): Int? = remainingSeconds?.takeIf { getSeverity() != Severity.EXPIRED }

    /**
     * How urgent a comment is: expired once the time is up or the server says so, critical under
     * 6 hours left and a warning under 18 (the thresholds of the disputable situations' rows), else
     * in time.
     */
    fun getSeverity(): Severity = when {
        violationStatus == CommentStatus.DRIVER_COMMENT_AWAITING_EXPIRED -> Severity.EXPIRED
        remainingSeconds == null -> Severity.SUCCESS
        remainingSeconds <= 0 -> Severity.EXPIRED
        remainingSeconds < 21600 -> Severity.CRITICAL
        remainingSeconds < 64800 -> Severity.WARNING
        else -> Severity.SUCCESS
    }

    /**
     * Whether the comment is longer than [MAX_COMMENT_LENGTH] (ReportSections.ViolationCard's send
     * button waits while it is). Guess of the rule: the field's only limit is its length.
     */
    fun hasCommentError(): Boolean = comment.length > MAX_COMMENT_LENGTH

    companion object {
        /** The longest comment (the comment field's limit, ReportSections.CommentSection). */
        const val MAX_COMMENT_LENGTH = 900
    }
}
