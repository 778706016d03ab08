/*
 * Groups one post's FAQ sections under a tab with a translated label and an optional kind.
 */
package app.content.blocks

import app.locale2.TextTranslations

data class FaqTab(
    val postId: String,
    val slug: String,
    val title: String,
    val label: TextTranslations,
    val kind: DriverKind?,
    val sections: List<FaqSection>
)
