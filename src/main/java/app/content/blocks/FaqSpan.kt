/*
 * A run of text with an optional link and a style that defaults to plain.
 */
package app.content.blocks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.faq.domain.entities.FaqSpan")
data class FaqSpan(
    val text: String,
    val href: String? = null,
    val style: FaqSpanStyle = FaqSpanStyle(),
) {
    // An empty span stands for a line break
    constructor() : this("\n", null, FaqSpanStyle())

    /**
     * Copies the span with new text and keeps its link and style unchanged.
     */
    fun withText(s: String) = copy(text = s)
}
