package app.ui.indication

import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

/**
 * Foundation's Modifier.indication, for the decompiled bodies that call it in static form
 * (app/ui/DispatchLambda kind 1).
 */
object IndicationModifiers {
    @JvmStatic
    fun indication(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
