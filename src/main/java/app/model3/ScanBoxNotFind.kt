/*
 * Error info that adds a list of not-found boxes. It maps message, serverCode, code and errorRaw
 * to title, subtitle, position and status, and has no defaults.
 */
package app.model3

data class ScanBoxNotFind(
    override val url: String,
    val message: String,
    val code: Int?,
    val serverCode: String?,
    val errorRaw: String,
    val notFindBoxes: List<Any>

) : ErrorInfo {
    override fun getTitle(): String? = message
    override fun getSubtitle(): String? = serverCode
    override fun getPosition(): Int? = code
    override fun getStatus(): String? = errorRaw
}
