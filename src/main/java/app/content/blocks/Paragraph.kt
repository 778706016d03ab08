/*
 * A serializable FAQ block built from spans, optionally flagged as a title.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class Paragraph(
    val spans: List<FaqSpan>,
    val isTitle: Boolean = false
) : FaqBlock {
    /**
     * Span texts are concatenated with no separator between them.
     */
    override val text: String
        get() = spans.joinToString("") { it.text }
}
