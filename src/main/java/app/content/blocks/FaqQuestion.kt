/*
 * One question: an id, a title and an answer made of ordered blocks.
 */
package app.content.blocks

import kotlinx.serialization.Serializable

@Serializable
data class FaqQuestion(val id: String, val title: String, val answer: List<FaqBlock>)
