/*
 * An image block with an optional description and link; its plain text is the description, or
 * empty if there is none.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class Image(val src: String, val description: String? = null, val href: String? = null) : FaqBlock {
    override val text get() = description ?: ""
}
