package navigator.azs

import app.model3.SuccessResult
import cards.CardContent

// The rest of AzsFlagsMapping (AzsFlagsMapping.kt keeps variant 0, the feature flags applied to the
// fuel station map's state): the other variants, which put the result text into a card, moved
// unchanged, out of the build.
class AzsFlagsMapping(
    private val source: SuccessResult,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(current: Any?): Any? = when (variant) {
        else -> {
            val card = current as CardContent
            // Only the title is replaced by the result text; the subtitle and highlight carry over
            // from the current card.
            CardContent(
                source.value as String,
                card.subtitle,
                card.highlighted,
            )
        }
    }
}
