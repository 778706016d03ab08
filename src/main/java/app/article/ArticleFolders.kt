package app.article

import app.serial.Serializable2

/**
 * Both fields default to null, so either may be missing.
 */
@Serializable2
data class ArticleFolders(
    val instructions: String? = null,
    val faq: String? = null,
)
