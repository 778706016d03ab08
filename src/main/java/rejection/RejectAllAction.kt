package rejection

import app.core.coroutines.UiAction

/** The client returns list's "all" toggle: every return rejected, or, with some rejected, none. */
object RejectAllAction : UiAction
