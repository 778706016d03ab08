package app.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

/**
 * Compose ui's Modifier.layoutId, for the decompiled bodies that call it in static form
 * (app/ui/DispatchLambda kind 1).
 */
object LayoutIds {
    @JvmStatic
    fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
