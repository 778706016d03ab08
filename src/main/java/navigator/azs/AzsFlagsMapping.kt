package navigator.azs

import app.model3.SuccessResult
import cards.CardContent
import flags.FlagValue
import flags.FlagValues

// Variant 0 applies the feature flags to the screen state, any other variant puts the result text into a card.
class AzsFlagsMapping(
    private val source: SuccessResult,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Variant 0 casts both the current state and the result value, so a caller pairing it with
     * another state type fails with ClassCastException.
     */
    override suspend fun invoke(current: Any?): Any? = when (variant) {
        0 -> {
            val state = current as AzsViewState
            val flags = source.value as Map<String, Any?>
            // A missing flag, or one that is not a FlagValue, yields null and counts as disabled.
            val mapEnabled = (flags["FEATURE_TOGGLE_AZS_MAPS"] as? FlagValue)
                ?.let(FlagValues::isEnabled) == true
            val statusEnabled = (flags["FEATURE_TOGGLE_AZS_STATUS_REPORT"] as? FlagValue)
                ?.let(FlagValues::isEnabled) == true
            state.copy(
                mapButtonVisible = mapEnabled,
                fuelStatusReportEnabled = statusEnabled,
            )
        }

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
