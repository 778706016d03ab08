package app.issuetype

import app.core.coroutines.UiAction

/** The problem sheet: open it. */
object OpenProblemBs : UiAction

/** The problem sheet: close it. */
object CloseProblemBs : UiAction
