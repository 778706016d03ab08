/*
 * A serializable FAQ navigation route carrying a section and an authorization flag.
 */
package app.faq

import app.content.blocks.FaqSection
import kotlinx.serialization.Serializable

@Serializable
internal data class FaqCategoryScreen(
    val isAuthorized: Boolean,
    val section: FaqSection,
) : FaqNavRoute
