/*
 * A list block whose plain text joins the text of each item, one per line.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class BulletList(val items: List<FaqBlock>) : FaqBlock {
    override val text get() = items.joinToString("\n") { it.text }
}
