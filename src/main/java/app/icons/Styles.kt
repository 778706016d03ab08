/*
 * Provides a shared pair state and a composable that builds a tinted background modifier and
 * passes the scale to the injected StatusBarController.
 */
package app.icons

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.platform.ThemeSetup
import app.system.StatusBarController
import org.koin.compose.koinInject

// Shared state holding an optional value paired with a size, initially (null, 0.dp).
val ModifierStyle = mutableStateOf<Pair<Any?, Dp>>(Pair(null, 0.dp))

@Composable
fun styledModifier(
    tint: Color = ThemeSetup.LocalColors.current.barColor,
    scale: Dp = 0.dp,
    padded: Boolean = true,
    base: Modifier
): Modifier {
    val controller = koinInject<StatusBarController>()
    // The effect is keyed on scale, so the controller update reruns only when scale changes, not
    // on every recomposition.
    LaunchedEffect(scale) { controller.update(scale) }
    val styled = c2.d_2.C(
        i3.n0_2.q(base.then(c2.o2_2.c)).background(tint, RectangleShape),
        ThemeSetup.LocalInsets.current
    )
    // When padded is false, plain Modifier is appended, which leaves styled unchanged.
    return styled.then(if (padded) c2.d_2.J(Modifier) else Modifier)
}
