package panel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Which panels of the map screen are shown; each flag is Compose state, so a change redraws the
 * screen. At the start only the main panel is shown.
 */
class PanelVisibility(
    @JvmField val menuShown: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val dialogShown: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val detailsShown: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val mainShown: MutableState<Boolean> = mutableStateOf(true),
    @JvmField val listShown: MutableState<Boolean> = mutableStateOf(false),
)

/** Applies a panel visibility to the screen that shows the panels. */
fun interface PanelController {
    fun apply(visibility: PanelVisibility)
}
