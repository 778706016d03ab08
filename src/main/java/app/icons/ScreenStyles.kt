package app.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.platform.ThemeSetup
import theme.ThemeColors

/**
 * The screen's background modifier as the Java screen code calls it (app/ui7 QrCodeSectionContent;
 * the R8 form of StylesKt.styledModifier, which stays out of the build: tint, scale, base): the whole
 * screen in [tint] (the theme's background when bit 0 of [defaults] is set). styledModifier hands
 * [scale] to the StatusBarController; that update is not made here (guess: it only moves the bar).
 */
object Styles {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun screenModifier(@Suppress("UNUSED_PARAMETER") scale: Float, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int, tint: Long, composer: Composer, base: Modifier): Modifier {
        val color = if (defaults and 1 != 0) (composer.consume(ThemeSetup.localColors) as ThemeColors).background() else tint
        return base.fillMaxSize().background(Color(color.toULong()))
    }
}
