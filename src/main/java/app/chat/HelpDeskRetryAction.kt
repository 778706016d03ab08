package app.chat

import app.core.coroutines.UiAction

/** Asks the support chat to fetch its events and ticket again (after a failed fetch). */
object HelpDeskRetryAction : UiAction
