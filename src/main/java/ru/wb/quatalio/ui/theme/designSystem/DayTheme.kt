/*
 * Singleton theme that supplies the TokensDay token set and is the LocalDesignSystem default.
 */
package ru.wb.quatalio.ui.theme.designSystem

data object DayTheme : DesignSystemTheme {
    override val colors: Tokens = TokensDay
}
