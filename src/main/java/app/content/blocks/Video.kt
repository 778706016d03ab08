/*
 * A serializable FAQ video block whose text falls back to an empty string when there is no
 * description.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val src: String,
    val description: String? = null
) : FaqBlock {
    override val text: String
        get() = description ?: ""
}
