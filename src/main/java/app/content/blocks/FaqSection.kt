/*
 * A group of questions with an optional title, plus extra blocks that default to an empty list.
 */
package app.content.blocks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized name, so it does not follow this package.
 */
@Serializable
@SerialName("ru.wb.quatalio.appFlows.faq.domain.entities.FaqSection")
data class FaqSection(
    val id: String,
    val title: String?,
    val questions: List<FaqQuestion>,
    val blocks: List<FaqBlock> = emptyList()
)
