package app.model

/**
 * WifiConnector's result: the system accepted the lock's network suggestion (the fallback when a
 * network request cannot be made); the system joins it on its own.
 */
object SuggestionAdded : Marker
