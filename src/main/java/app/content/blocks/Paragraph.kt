package app.content.blocks

import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlinx.serialization.Serializable

@Serializable
data class Paragraph(
    val spans: List<TextSpan>,
    val isTitle: Boolean = false
) : FaqBlock {
    /**
     * Derived from the spans on every read, never stored, so it always matches them.
     */
    override val text: String
        get() = n1_2.C(spans)
}
