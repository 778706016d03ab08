package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import navicons.arrowBackIcon
import navigation.NavigationIconType
import theme.appColors

/** The whole screen in [color], the theme's background unless given. */
@Composable
fun Modifier.screenBackground(color: Color = appColors().background): Modifier = fillMaxSize().background(color)

/** The icon of [type] for a screen title (the back arrow for BACK). */
fun navigationIcon(type: NavigationIconType): ImageVector = when (type) {
    NavigationIconType.BACK -> arrowBackIcon
}
