/*
 * Contract for a theme, exposing one Tokens set that LocalDesignSystem hands to composables.
 */
package ru.wb.quatalio.ui.theme.designSystem

interface DesignSystemTheme {
    val colors: Tokens

}
