package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.appColors

/** The whole screen in [color], the theme's background unless given. */
@Composable
fun Modifier.screenBackground(color: Color = appColors().background): Modifier = fillMaxSize().background(color)
