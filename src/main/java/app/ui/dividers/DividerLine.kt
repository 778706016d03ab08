package app.ui.dividers

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A thin line between list rows (FlagScreenContent's packages, through Dividers.divider): material3's
 * divider; [color] 0 is the theme's divider colour, otherwise an ARGB value. Guess: no file holds it.
 */
@Composable
fun DividerLine(modifier: Modifier, color: Long) {
    HorizontalDivider(modifier, color = if (color == 0L) DividerDefaults.color else Color(color.toULong()))
}
