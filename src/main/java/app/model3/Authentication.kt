/*
 * Describes an authentication error at a url, with message, serverCode, code and errorRaw serving
 * as title, subtitle, position and status; errorRaw defaults to message.
 */
package app.model3

data class Authentication(
    override val url: String,
    val message: String,
    val code: Int? = null,
    val serverCode: String? = null,
    val errorRaw: String = message,
) : ErrorInfo {
    override fun getTitle(): String? = message
    override fun getSubtitle(): String? = serverCode
    override fun getPosition(): Int? = code
    override fun getStatus(): String? = errorRaw
}
