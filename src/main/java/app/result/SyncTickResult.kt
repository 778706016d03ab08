package app.result

/** The answer of a geotrack send that the server accepted. */
data object SyncTickResult
