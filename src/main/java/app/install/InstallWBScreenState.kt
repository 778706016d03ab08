package app.install

import app.core.coroutines.ViewState

/** The install prompt's state: the prompt shows fixed steps, so it holds nothing. */
class InstallWBScreenState : ViewState
