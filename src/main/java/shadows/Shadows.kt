package shadows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The bottom bars' shadow (app/ui/delivery DeliveryScreens' deliver-later bars): [modifier] with a
 * shadow of [shape]. An [elevation] of 0 takes the default of 8 dp (guess); [composer] and
 * [changed] are the outlined composable's, not read.
 */
object Shadows {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shadow(modifier: Modifier, shape: Shape, elevation: Float, composer: Composer, changed: Int): Modifier =
        modifier.shadow((if (elevation > 0f) elevation else 8f).dp, shape)
}
