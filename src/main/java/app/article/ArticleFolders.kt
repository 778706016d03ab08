/*
 * Serializable pair of optional instructions and faq strings, each null when absent.
 */
package app.article

import kotlinx.serialization.Serializable

@Serializable
data class ArticleFolders(
    val instructions: String? = null,
    val faq: String? = null,
)
