package app.request

import app.logging.Log2
import app.model3.ErrorInfo

/**
 * Writes a failed request to the program's log (an error line: the request's URL, status and the
 * server's message); what the user sees of it is executeRequest's own notification.
 */
fun logError(error: ErrorInfo) {
    Log2.e("request failed: ${error.url} ${error.getStatus() ?: ""} ${error.getTitle() ?: ""}")
}
