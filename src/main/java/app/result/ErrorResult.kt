package app.result

/** The answer of a geotrack send that failed: the server's status and body, or the exception's message. */
data class ErrorResult(val message: String?)
