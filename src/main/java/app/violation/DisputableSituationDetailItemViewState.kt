/*
 * Holds the display data for one disputable-situation row: its violation id, type, dispute
 * subtitle and comment status, plus an optional fine text and countdown timer.
 */
package app.violation

import app.disputes.situations.DisputableSituationTimerViewState
import app.disputes.situations.DisputeSubtitleType
import app.label.ViolationKey
import app.model.StatusLevel
import app.violation2.CommentStatus

/**
 * fineAmount and timerState default to null, so a row can be built without a fine or a timer.
 */
data class DisputableSituationDetailItemViewState(
    val violationId: Int,
    val type: ViolationType,
    val status: DisputeSubtitleType,
    val commentStatus: CommentStatus,
    val fineAmount: String? = null,
    val timerState: DisputableSituationTimerViewState? = null,
) {

    companion object {
        /**
         * A fixed sample row that fills every optional field.
         */
        val defaultState = DisputableSituationDetailItemViewState(
            violationId = 0,
            type = ViolationType.SPEEDING,
            status = DisputeSubtitleType.REQUIRES_RESPONSE,
            commentStatus = CommentStatus.DRIVER_COMMENT_RECEIVED,
            fineAmount = "10 000 ₽",
            timerState = DisputableSituationTimerViewState(
                ViolationKey.HoursMinutes.format("5", "26"),
                StatusLevel.CRITICAL,
            ),
        )
    }
}
