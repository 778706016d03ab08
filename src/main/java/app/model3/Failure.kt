package app.model3

/**
 * Any other failed request: an HTTP status other than 401 (in [code]) or an unexpected exception.
 */
data class Failure(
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
