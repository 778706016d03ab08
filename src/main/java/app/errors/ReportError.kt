package app.errors

import app.logging.Log2
import app.model3.ErrorInfo

/**
 * Reports a failed request's error to the log (the request runner has already shown it to the
 * user); the notification section's loader calls it when its messages cannot be loaded.
 */
fun reportError(error: ErrorInfo) {
    Log2.warning("request failed: " + error.url + ": " + error.getTitle())
}
