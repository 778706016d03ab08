package problem

import app.core.coroutines.UiAction

/** The problem sheet: send the chosen reason with the comment. */
object SendProblem : UiAction

/** The problem sheet: show the comment input. */
object ShowCommentSheet : UiAction

/** The problem sheet: show the list of reasons. */
object ShowIssueTypeSheet : UiAction
