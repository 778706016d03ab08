package diagnostics

import app.logging.Log2

/** Reports a condition worth a look in the logs (not an error of the caller). */
object Diagnostics {
    fun report(message: String) {
        Log2.warning("Diagnostics", message)
    }
}
