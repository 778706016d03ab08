package navigator.azs

import app.model3.SuccessResult
import flags.FlagValue
import flags.FlagValues

// Variant 0 applies the feature flags to the screen state; the other variants, which put the result
// text into a card, are in AzsFlagsMapping.2.kt, out of the build.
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
            val state = current as NavigatorAzsViewState
            val flags = source.value as Map<String, Any?>
            // A missing flag, or one that is not a FlagValue, yields null and counts as disabled.
            val mapEnabled = (flags["FEATURE_TOGGLE_AZS_MAPS"] as? FlagValue)
                ?.let(FlagValues::isEnabled) == true
            val statusEnabled = (flags["FEATURE_TOGGLE_AZS_STATUS_REPORT"] as? FlagValue)
                ?.let(FlagValues::isEnabled) == true
            state.copy(
                azsMapsEnabled = mapEnabled,
                azsStatusReportEnabled = statusEnabled,
            )
        }

        else -> throw IllegalStateException("AzsFlagsMapping variant $variant is in AzsFlagsMapping.2.kt, out of the build")
    }
}
