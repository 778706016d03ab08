package theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.ThemeHolder
import style.AppColorRoles
import style.LocalAppColors
import style.LocalAppTypography

/** The colour roles of the current theme (style.LocalAppColors). */
@Composable
@ReadOnlyComposable
fun appColors(): AppColorRoles = LocalAppColors.current

/** The text styles of the current theme (style.LocalAppTypography). */
@Composable
@ReadOnlyComposable
fun appTypography(): ThemeHolder = LocalAppTypography.current

/** A text in the given colour and style (material3 Text). */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text = text, modifier = modifier, color = color, style = style)
}
