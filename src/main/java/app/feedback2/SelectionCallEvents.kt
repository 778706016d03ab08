package app.feedback2

import app.core.coroutines.UiAction

/** The courier confirms the chosen call status. */
data object ConfirmCallStatus : UiAction

/** The courier asks support about the route point's warehouse. */
data object ContactSupport : UiAction
