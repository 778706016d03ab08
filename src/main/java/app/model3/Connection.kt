package app.model3

/**
 * The server could not be reached (no network, timeout, refused connection).
 */
data class Connection(
    override val url: String,
    val message: String,
    val code: Int? = null,
    val errorRaw: String = message,
) : ErrorInfo {
    override fun getTitle(): String? = message
    override fun getSubtitle(): String? = null
    override fun getPosition(): Int? = code
    override fun getStatus(): String? = errorRaw
}
