package app.date.range

import app.core.coroutines.ViewState

/** The date range picker's screen state: the picker holds its selection itself, so there is nothing to keep. */
object InitialScreenState : ViewState
