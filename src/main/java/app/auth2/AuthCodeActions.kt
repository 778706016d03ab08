package app.auth2

import app.core.coroutines.UiAction

/** Asks for a new code for the screen's phone (once the resend countdown has run out). */
data object AuthCodeAction : UiAction

/** Opens the "code not received" sheet. */
data object ResendAction : UiAction

/** Closes the "code not received" sheet. */
data object SendAction : UiAction

/** Leaves the help sheet for the FAQ. */
data object FaqAction : UiAction

/** Leaves the help sheet for the feedback form. */
data object FeedbackAction : UiAction

/** Opens the help sheet. */
data object ShowResultAction : UiAction

/** Closes the help sheet. */
data object HideResultAction : UiAction
