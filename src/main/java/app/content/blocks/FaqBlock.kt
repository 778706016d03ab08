/*
 * Sealed root type for content blocks, each of which must give a plain-text form.
 */
package app.content.blocks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock")
sealed interface FaqBlock {
    val text: String
}
