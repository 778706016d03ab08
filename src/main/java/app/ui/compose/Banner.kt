package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import style.LocalAppColors

/** The banner's colours: Brand on the soft accent. Only the style the callers name. */
enum class BannerStyle { Brand }

/**
 * A banner (app/dispatch8 WaybillScreens.WaybillCreationPanel): a title over a text; a tap calls
 * [onClick]. No file held it. Guess: the look.
 */
@Composable
fun Banner(modifier: Modifier = Modifier, title: String, text: String, style: BannerStyle, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        modifier.fillMaxWidth().background(colors.accentSoft, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(12.dp),
    ) {
        Text(title, color = colors.accent)
        Text(text, color = colors.textPrimary)
    }
}
