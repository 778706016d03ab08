package app.lorrotra

import app.core.coroutines.UiAction

/*
 * The packages list's events that LorroTraViewModel handles and no file holds (the first commit's
 * bodies send them under R8 names, app/ui/delivery ReplyCallback's LorroTraActionA/B).
 */

/** The bottom button: the step the view model's status names. */
object FinishButtonClick : UiAction

/** The problems button: the sheet that offers the support chat. */
object ProblemsButtonClick : UiAction
