package app.dialog

import app.core.coroutines.UiAction

/** The sheet's or dialog's main button: it closes and its action runs (the onboarding's support sheet opens support). */
data object Dismissed : UiAction

/** The sheet or dialog is closed without its action. */
data object Cancelled : UiAction
