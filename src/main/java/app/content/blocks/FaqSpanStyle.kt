/*
 * Formatting for a span: each flag is off by default, and both colors stay null unless they are
 * given.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class FaqSpanStyle(
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val isStrikethrough: Boolean = false,
    val isCode: Boolean = false,
    val color: String? = null,
    val highlightColor: String? = null,
)
