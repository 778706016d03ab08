package app.content.blocks

import kotlinx.serialization.Serializable

/**
 * Only the name counts as text; size and source never appear in it.
 */
@Serializable
data class File(val name: String, val sizeBytes: Long?, val src: String) : FaqBlock {
    override val text get() = name
}
