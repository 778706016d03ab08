/*
 * Error outcome with title and message; raw text defaults to message.
 */
package app.checkout

internal data class OnError(
    val title: String,
    val message: String,
    val errorRaw: String
) : CheckoutOption {
    constructor(title: String, message: String) : this(title, message, message)
}
