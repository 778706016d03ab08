package app.history.model

import app.core.coroutines.UiAction

/** The office detail screen's tap on an office's address: the view model shows [addressInfo]. */
data class ConnectLambda(val addressInfo: String) : UiAction
