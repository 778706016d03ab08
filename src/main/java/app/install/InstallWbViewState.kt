package app.install

import app.core.coroutines.ViewState

/** The install prompt shows fixed text and buttons: nothing on it changes. */
class InstallWbViewState : ViewState
