package onboarding

import app.core.coroutines.UiAction

/** Start: the welcome screen's button, which opens the first registration step still to fill. */
data object WelcomeClick : UiAction

/** Support: the support sheet for a user who has support tickets, else the support form. */
data object Authorized : UiAction
