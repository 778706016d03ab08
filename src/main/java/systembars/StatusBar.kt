package systembars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A screen's title row under the status bar: the bar's area is painted in [color]; the content is
 * padded below the bar unless [underBar] is true. Guess: what the flag means.
 */
fun Modifier.statusBar(underBar: Boolean, color: Color): Modifier =
    if (underBar) background(color) else background(color).statusBarsPadding()
