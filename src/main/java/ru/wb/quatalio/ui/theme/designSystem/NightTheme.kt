/*
 * Singleton theme exposing TokensNight; provide it through LocalDesignSystem to replace the
 * DayTheme default.
 */
package ru.wb.quatalio.ui.theme.designSystem

data object NightTheme : DesignSystemTheme {
    override val colors: Tokens = TokensNight
}
