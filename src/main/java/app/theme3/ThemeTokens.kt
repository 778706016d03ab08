package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme2.Theme
import theme.ThemeColors

/**
 * The light palette a [app.theme2.PaletteSource] hands out: text and icon colours of
 * [ThemeColors.light]; [resaleBadge] carries the resale badge colours.
 */
open class ThemeTokens(val resaleBadge: ResaleBadgeColors) : Theme {

    override val textColor: Long
        get() = ThemeColors.light.textPrimary()

    override fun textPrimary(): Color = Color(ThemeColors.light.textPrimary().toULong())

    override fun textNeutral(): Color = Color(ThemeColors.light.textSecondary().toULong())

    override fun textPositive(): Color = Color(ThemeColors.light.success().toULong())

    override fun textNegative(): Color = Color(ThemeColors.light.danger().toULong())

    override fun iconPrimary(): Color = Color(ThemeColors.light.iconPrimary().toULong())

    override fun iconSecondary(): Color = Color(ThemeColors.light.iconSecondary().toULong())
}

/** The palette [AppTheme] builds once; the light tokens. */
class ThemeLight(resaleBadge: ResaleBadgeColors) : ThemeTokens(resaleBadge)
