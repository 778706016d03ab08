/*
 * Holds one disputable situation as a list row shows it: its id, an optional violation count, a
 * subtitle status and an optional countdown timer state.
 */
package app.disputes.situations

import app.label.ViolationKey
import app.model.StatusLevel

data class DisputableSituationItemViewState(
    val prileriaId: String,
    val countViolations: Int?,
    val status: DisputeSubtitleType,
    val timerState: DisputableSituationTimerViewState?,
) {
    companion object {
        /**
         * Fixed example row with two violations, a REQUIRES_RESPONSE status and a CRITICAL timer
         * whose text is formatted from "5" and "18" through HoursMinutes.
         */
        val SAMPLE = DisputableSituationItemViewState(
            prileriaId = "111152",
            countViolations = 2,
            status = DisputeSubtitleType.REQUIRES_RESPONSE,
            timerState = DisputableSituationTimerViewState(
                ViolationKey.HoursMinutes.format(
                    "5", "18",
                ),
                StatusLevel.CRITICAL
            ),
        )
    }
}
