/*
 * A code block whose plain text is the raw code; language is optional.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class Code(val code: String, val language: String? = null) : FaqBlock {
    override val text get() = code
}
