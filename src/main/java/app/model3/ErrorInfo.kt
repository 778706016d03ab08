/*
 * Sealed error contract: each implementation supplies a url and four nullable display accessors.
 */
package app.model3

sealed interface ErrorInfo : LinkItem {
    val url: String
    fun getTitle(): String?
    fun getSubtitle(): String?
    fun getPosition(): Int?
    fun getStatus(): String?
}
