package app.config

import app.core.coroutines.ViewState

/** The splash screen shows no data of its own: it only checks the version and routes on. */
object SplashScreenState : ViewState
