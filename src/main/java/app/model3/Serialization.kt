/*
 * Error info shaped like Authentication, except that getSubtitle always returns null, so
 * serverCode is stored but not exposed through ErrorInfo.
 */
package app.model3

data class Serialization(
    override val url: String,
    val message: String,
    val code: Int? = null,
    val serverCode: String? = null,
    val errorRaw: String = message,
) : ErrorInfo {
    override fun getTitle(): String? = message
    override fun getSubtitle(): String? = null
    override fun getPosition(): Int? = code
    override fun getStatus() = errorRaw
}
