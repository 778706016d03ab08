/*
 * A serializable FAQ block pairing the button's displayed text with its href target.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class LinkButton(
    override val text: String,
    val href: String
) : FaqBlock
