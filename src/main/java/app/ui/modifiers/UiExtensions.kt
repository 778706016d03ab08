package app.ui.modifiers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import theme.ThemeColors

/** Small composables in the call form of the R8 bodies (explicit composer). */
object UiExtensions {

    /**
     * A note under a title (RouteContent kind 7, a route's note): the text in the caption style
     * and the secondary colour, or [style] when given. Guess: no file holds the first commit's
     * label; the two ints are the R8 changed and default masks.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun noteLabel(changed: Int, defaults: Int, composer: Composer, note: String, style: TextStyle?, modifier: Modifier) {
        val body: @Composable () -> Unit = {
            val colors = ThemeSetup.localColors.current as ThemeColors
            val typography = ThemeSetup.localTypography.current as ThemeHolder
            Text(note, modifier, style = style ?: typography.caption, color = Color(colors.secondaryText().toULong()))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A spacer of [modifier]'s size. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
