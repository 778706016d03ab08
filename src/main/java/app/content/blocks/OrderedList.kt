/*
 * A serializable FAQ block holding nested blocks, numbered from start, which defaults to 1.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class OrderedList(
    val items: List<FaqBlock>,
    val start: Int = 1
) : FaqBlock {
    /**
     * Items are joined with newlines, so two items give two lines and an empty list gives "".
     */
    override val text: String
        get() = items.joinToString("\n") { it.text }
}
