package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class BulletList(val items: List<FaqBlock>) : FaqBlock {
    /**
     * Nested blocks are flattened one per line; an empty list yields an empty string.
     */
    override fun getText() = items.joinToString("\n") { it.getText() }
}
