// Stands in for the Compose map library's GPS button (not served; the app's location layer,
// app.location.LocationComposablesKt.LocationContent, calls it under R8 names). Only what the app
// calls: the button's look (ButtonStyle) and the button, which the map's tree cannot draw itself
// (its applier holds map nodes), so it hands its state to the map composable's controls.
package mapcompose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment

/** The GPS button's look; null parts take the map's own. */
class ButtonStyle

/** What the map composable draws for the GPS button: shown or not, where, its mode and its press. */
class GpsButtonState(
    val visible: Boolean,
    val cameraMode: Any,
    val alignment: Alignment,
    val padding: PaddingValues,
    val style: ButtonStyle?,
    val onClick: () -> Unit,
)

/** The map composable's controls the map's tree hands on (none drawn where no map provides them). */
val LocalMapControls = staticCompositionLocalOf<MutableState<GpsButtonState?>> { mutableStateOf(null) }

/** The GPS button of the map: [cameraMode] picks its icon, a press runs [onClick]. */
@Composable
fun GpsButton(
    visible: Boolean,
    cameraMode: Any,
    alignment: Alignment,
    padding: PaddingValues,
    style: ButtonStyle?,
    onClick: () -> Unit,
) {
    val controls = LocalMapControls.current
    SideEffect { controls.value = GpsButtonState(visible, cameraMode, alignment, padding, style, onClick) }
}
