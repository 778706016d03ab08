package app.model

/**
 * WifiConnector's result: a network specifier (API 29+) needs the fine location permission, and it
 * is not granted, so nothing was requested.
 */
object MissingLocationPermission : Marker
