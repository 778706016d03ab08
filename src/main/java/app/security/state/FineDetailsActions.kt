package app.security.state

import app.core.coroutines.UiAction

/** The fine's map sheet opened (isNavigationEnabled). */
object ConnectEvent : UiAction

/** The fine's map sheet closed. */
object ConnectRetryLambda : UiAction

/** Open the fine's place in a map application (a geo link), once a location is in the state. */
object ConnectLambda : UiAction
