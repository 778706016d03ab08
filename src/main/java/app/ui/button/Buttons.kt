package app.ui.button

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextButton

/**
 * The design system's button under the form the R8-compiled screens call (app/ui/delivery
 * DeliveryScreens' deliver-later bars): the tree's components.TextButton with [text], or a
 * progress circle while [loading]; a [secondaryText] is shown under the button (guess). The
 * parameters the callers leave at their defaults ([defaults], the `$default` bits: 12 [enabled]
 * true, 13 [style] Primary, 14 [size] Large) are taken so; the others are not read.
 */
object Buttons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Button(
        text: String, onClick: () -> Unit, icon: Any?, p3: Int, p4: Int, p5: Int, modifier: Modifier?, secondaryText: String?,
        p8: Any?, p9: Float, p10: Any?, p11: Float, enabled: Boolean, style: ButtonStyle?, size: ButtonSize?, p15: Float,
        loading: Boolean, p17: Boolean, p18: Any?, p19: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val isEnabled = if (defaults and (1 shl 12) != 0) true else enabled
        val buttonStyle = if (defaults and (1 shl 13) != 0 || style == null) ButtonStyle.Primary else style
        val buttonSize = if (defaults and (1 shl 14) != 0 || size == null) ButtonSize.Large else size
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                if (loading) {
                    CircularProgressIndicator()
                } else {
                    TextButton(text, onClick, Modifier, buttonStyle, buttonSize, isEnabled)
                }
                if (!secondaryText.isNullOrEmpty()) Text(secondaryText)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
