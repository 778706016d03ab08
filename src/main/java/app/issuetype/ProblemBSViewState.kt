/*
 * Immutable view state that holds the chosen problem reason, the comment text and a send-progress
 * flag.
 */
package app.issuetype

import app.core.coroutines.ViewState
import app.shipment2.ActionProblemReason

data class ProblemBSViewState(
    val problemReason: ActionProblemReason = ActionProblemReason.ACTION_PROBLEM_REASON_CARGO,
    val comment: String = "",
    val isSendProgress: Boolean = false
) : ViewState {
    /**
     * This is evaluated at construction, so each copy recomputes it.
     */
    val hasComment = comment.isNotEmpty()
}
