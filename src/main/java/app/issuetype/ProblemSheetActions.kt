package app.issuetype

import app.core.coroutines.UiAction

/** Opens the problem sheet with no reason and no comment yet. */
object OpenProblemBs : UiAction

/** Closes the problem sheet. */
object CloseProblemBs : UiAction
