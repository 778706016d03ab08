/*
 * Closed set of button kinds as data objects, so a when over WBButtonType can be exhaustive
 * without an else branch.
 */
package ru.wb.quatalio.ui.components.buttons

sealed class WBButtonType {
    data object Primary : WBButtonType()
    data object BuyButton : WBButtonType()
    data object SecondaryViolet : WBButtonType()
    data object SecondaryDanger : WBButtonType()
    data object Tertiary : WBButtonType()
    data object TertiaryDanger : WBButtonType()
}
