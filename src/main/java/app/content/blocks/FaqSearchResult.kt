/*
 * Pairs a found question with its optional tab label and section title.
 */
package app.content.blocks

import app.locale2.TextTranslations

data class FaqSearchResult(
    val tabLabel: TextTranslations?,
    val sectionTitle: String?,
    val question: FaqQuestion,
)
