package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button of the source-level screens: [icon] tinted with [tint]; a tap runs [onClick]. */
@Composable
fun AppIconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(icon, contentDescription = null, tint = tint)
    }
}
