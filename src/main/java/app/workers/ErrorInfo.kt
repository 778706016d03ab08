/*
 * Holds an error's title, message and raw text; the two-argument constructor copies message into
 * errorRaw.
 */
package app.workers

data class ErrorInfo(
    val title: String,
    val message: String,
    val errorRaw: String
) : ErrorModel {
    constructor(title: String, message: String) : this(title, message, message)

    override fun toString(): String = "Error(title=$title, message=$message, errorRaw=$errorRaw)"
}
